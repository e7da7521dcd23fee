// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's calls.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.support.annotation.Nullable;

import com.jess.arms.utils.Preconditions;

/**
 * Loads images through the configured BaseImageLoaderStrategy; the config must be of the type the
 * strategy takes.
 */
public final class ImageLoader {
    private final BaseImageLoaderStrategy<ImageConfig> mStrategy;

    @SuppressWarnings("unchecked")
    public ImageLoader(@Nullable BaseImageLoaderStrategy<?> strategy) {
        this.mStrategy = (BaseImageLoaderStrategy<ImageConfig>) strategy;
    }

    public <T extends ImageConfig> void loadImage(Context context, T config) {
        strategy().loadImage(context, config);
    }

    public <T extends ImageConfig> void clear(Context context, T config) {
        strategy().clear(context, config);
    }

    private BaseImageLoaderStrategy<ImageConfig> strategy() {
        return Preconditions.checkNotNull(mStrategy,
                "No BaseImageLoaderStrategy: a ConfigModule must call GlobalConfigModule.Builder.imageLoaderStrategy(...)");
    }
}
