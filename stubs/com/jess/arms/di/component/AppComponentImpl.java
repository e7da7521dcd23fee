// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's calls:
// a hand-written AppComponent (no annotation processor runs in this build).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the app-wide objects from the options the ConfigModules set. The OkHttpClient and the
 * Retrofit are made on the first request for a Retrofit service.
 */
public final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final IRepositoryManager mRepositoryManager;
    private Retrofit mRetrofit;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.mApplication = application;
        this.mConfig = config;
        this.mAppManager = AppManager.init(application);
        this.mGson = ClientModule.provideGson(application, config.getGsonConfiguration());
        this.mRxErrorHandler = ClientModule.provideRxErrorHandler(application, config.getResponseErrorListener());
        this.mImageLoader = new ImageLoader(config.getImageLoaderStrategy());
        // The repository manager gets only the Retrofit, which is built once on first use.
        // MVPArms's RepositoryManager also receives an RxCache, which this stub never builds.
        this.mRepositoryManager = new RepositoryManager(this::retrofit);
    }

    private synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            OkHttpClient client = ClientModule.provideClient(mApplication, mConfig.getOkhttpConfiguration(),
                    mConfig.getGlobalHttpHandler(), mConfig.getPrintHttpLogLevel());
            mRetrofit = ClientModule.provideRetrofit(client, mConfig.getBaseUrl(), mGson);
        }
        return mRetrofit;
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }
}
