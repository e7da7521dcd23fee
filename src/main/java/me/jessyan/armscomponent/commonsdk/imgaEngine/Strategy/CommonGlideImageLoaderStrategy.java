/*
 * Loads an image into the view named by a CommonImageConfigImpl through Glide, turning the
 * config's placeholder, error picture and crop flag into RequestOptions, and cancels such loads in
 * clear.
 */
package me.jessyan.armscomponent.commonsdk.imgaEngine.Strategy;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.utils.Preconditions;

import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

/**
 * 用 Glide 加载图片 (GlobalConfiguration 中设置为全局的图片加载策略)
 */
public class CommonGlideImageLoaderStrategy implements BaseImageLoaderStrategy<CommonImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, CommonImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "CommonImageConfigImpl is required");
        // Loading needs a target view, whereas clear below tolerates a missing one.
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");

        RequestOptions options = new RequestOptions();
        // Zero stands for no resource, so the option is left off instead of pointing at an invalid
        // id.
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        if (config.isCropCircle()) {
            options = options.circleCrop();
        }
        // Glide.with ties the request to the given context's lifecycle; loading into a view that
        // already has a request replaces it.
        Glide.with(ctx)
                .load(config.getUrl())
                .apply(options)
                .into(config.getImageView());
    }

    /**
     * 取消 ImageView 上的加载并释放它的图片
     */
    @Override
    public void clear(Context ctx, CommonImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "CommonImageConfigImpl is required");
        // No view means nothing to cancel.
        if (config.getImageView() != null) {
            Glide.with(ctx).clear(config.getImageView());
        }
    }
}
