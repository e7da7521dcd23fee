// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's calls.
package com.jess.arms.http.imageloader;

import android.content.Context;

/**
 * Does the image loading for ImageLoader; set with GlobalConfigModule.Builder.imageLoaderStrategy.
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
