/*
 * Holds the settings for one image load: the Builder collects url, target view, placeholder and
 * crop flag, and build copies them into the fields inherited from ImageConfig plus the final crop
 * flag, which cannot change afterwards.
 */
package me.jessyan.armscomponent.commonsdk.imgaEngine.config;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * 图片加载配置, 交给 CommonGlideImageLoaderStrategy 使用:
 * CommonImageConfigImpl.builder().url(url).placeholder(resId).isCropCircle(true).imageView(view).build()
 */
public class CommonImageConfigImpl extends ImageConfig {
    /** 是否裁剪成圆形 */
    private final boolean isCropCircle;

    /**
     * Only Builder.build calls this; ImageConfig values the builder does not cover, such as the
     * one read by getErrorPic, keep their starting values.
     */
    private CommonImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.isCropCircle = builder.isCropCircle;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isCropCircle() {
        return isCropCircle;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private boolean isCropCircle;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * 加载中显示的图片, 0 表示不显示
         */
        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder isCropCircle(boolean isCropCircle) {
            this.isCropCircle = isCropCircle;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * No checks here: a missing view passes build and is rejected later when the strategy
         * loads.
         */
        public CommonImageConfigImpl build() {
            return new CommonImageConfigImpl(this);
        }
    }
}
