// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's calls.
package com.jess.arms.di.module;

import android.support.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;

/**
 * The options the ConfigModules set in applyOptions; the AppComponent is built from them.
 * The RxCacheConfiguration is kept but nothing applies it: no code in the build asks for an RxCache.
 */
public final class GlobalConfigModule {
    private final HttpUrl mBaseUrl;
    private final RequestInterceptor.Level mPrintHttpLogLevel;
    private final BaseImageLoaderStrategy<?> mImageLoaderStrategy;
    private final GlobalHttpHandler mGlobalHttpHandler;
    private final ResponseErrorListener mResponseErrorListener;
    private final ClientModule.GsonConfiguration mGsonConfiguration;
    private final ClientModule.OkhttpConfiguration mOkhttpConfiguration;
    private final ClientModule.RxCacheConfiguration mRxCacheConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mPrintHttpLogLevel = builder.printHttpLogLevel;
        this.mImageLoaderStrategy = builder.imageLoaderStrategy;
        this.mGlobalHttpHandler = builder.globalHttpHandler;
        this.mResponseErrorListener = builder.responseErrorListener;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
        this.mRxCacheConfiguration = builder.rxCacheConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public HttpUrl getBaseUrl() {
        return mBaseUrl;
    }

    public RequestInterceptor.Level getPrintHttpLogLevel() {
        return mPrintHttpLogLevel;
    }

    @Nullable
    public BaseImageLoaderStrategy<?> getImageLoaderStrategy() {
        return mImageLoaderStrategy;
    }

    @Nullable
    public GlobalHttpHandler getGlobalHttpHandler() {
        return mGlobalHttpHandler;
    }

    @Nullable
    public ResponseErrorListener getResponseErrorListener() {
        return mResponseErrorListener;
    }

    @Nullable
    public ClientModule.GsonConfiguration getGsonConfiguration() {
        return mGsonConfiguration;
    }

    @Nullable
    public ClientModule.OkhttpConfiguration getOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    public static final class Builder {
        private HttpUrl baseUrl;
        /**
         * Logging defaults to NONE here, while MVPArms's GlobalConfigModule gives Level.ALL when
         * no level is set.
         */
        private RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.NONE;
        private BaseImageLoaderStrategy<?> imageLoaderStrategy;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private ClientModule.GsonConfiguration gsonConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ClientModule.RxCacheConfiguration rxCacheConfiguration;

        private Builder() {
        }

        /**
         * The base URL of the Retrofit services, e.g. "http://api.example".
         */
        public Builder baseurl(String baseUrl) {
            // A string that HttpUrl.parse rejects, or a null, throws here. MVPArms throws only for
            // an empty string and otherwise keeps whatever parse returns, null included.
            HttpUrl url = baseUrl == null ? null : HttpUrl.parse(baseUrl);
            if (url == null) {
                throw new IllegalArgumentException("Not an http(s) base URL: " + baseUrl);
            }
            this.baseUrl = url;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            if (level == null) {
                throw new NullPointerException("The print level of HTTP log can not be null");
            }
            this.printHttpLogLevel = level;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy<?> imageLoaderStrategy) {
            this.imageLoaderStrategy = imageLoaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(ClientModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            // With no base URL the build fails here, whereas MVPArms falls back to a built-in
            // default URL.
            if (baseUrl == null) {
                throw new IllegalStateException("No base URL: a ConfigModule must call baseurl(...) in applyOptions");
            }
            return new GlobalConfigModule(this);
        }
    }
}
