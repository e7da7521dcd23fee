// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's calls.
package com.jess.arms.di.module;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import io.rx_cache2.internal.RxCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * How the network clients are made, and the hooks a ConfigModule passes to GlobalConfigModule.Builder
 * to adjust them.
 */
public final class ClientModule {

    private ClientModule() {
    }

    /**
     * Every request and response goes through a RequestInterceptor (the GlobalHttpHandler and the
     * log), then the OkhttpConfiguration may add to or change the builder.
     */
    public static OkHttpClient provideClient(Context context, @Nullable OkhttpConfiguration configuration,
                                             @Nullable GlobalHttpHandler handler, RequestInterceptor.Level level) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // This is added as an application interceptor, so it sees each call once, before retries
        // and redirects. MVPArms adds its RequestInterceptor as a network interceptor instead.
        builder.addInterceptor(new RequestInterceptor(handler, level));
        if (configuration != null) {
            configuration.configOkhttp(context, builder);
        }
        return builder.build();
    }

    /**
     * Retrofit on the base URL, Gson for the bodies, RxJava 2 Observables for the calls.
     */
    public static Retrofit provideRetrofit(OkHttpClient client, HttpUrl baseUrl, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public static Gson provideGson(Context context, @Nullable GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        if (configuration != null) {
            configuration.configGson(context, builder);
        }
        return builder.create();
    }

    public static RxErrorHandler provideRxErrorHandler(Context context, @Nullable ResponseErrorListener listener) {
        return new RxErrorHandler(context, listener);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    /**
     * @return the RxCache to use, or null to have one built from the builder
     */
    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }
}
