// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's calls.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

/**
 * What to load into which ImageView; a BaseImageLoaderStrategy's own subclass adds its options.
 */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    /** drawable shown while loading; 0 for none */
    protected int placeholder;
    /** drawable shown when loading fails; 0 for none */
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
