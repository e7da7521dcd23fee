/*
 * Supplies the app-wide configuration that the MVPArms framework reads at startup through the
 * ConfigModule interface. applyOptions sets the HTTP base URL, image loader, request and error
 * handlers, and the Gson, OkHttp and RxCache options on one builder. Each of the three inject
 * methods appends one callback object to a list the framework later uses to dispatch application,
 * activity or fragment lifecycle events. Requests built from this setup pass through
 * GlobalHttpHandlerImpl, which reads API_HOST again to rewrite URLs.
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.http.SSLSocketClient;
import me.jessyan.armscomponent.commonsdk.imgaEngine.Strategy.CommonGlideImageLoaderStrategy;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

public class GlobalConfiguration implements ConfigModule {
    /**
     * The API host; a run or a test points it elsewhere with -Dapi.host=http://127.0.0.1:PORT
     */
    public static final String API_HOST = System.getProperty("api.host", "http://api.example");

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // With the HTTP log level at NONE, RequestInterceptor prints no request or response logs.
        builder
                .printHttpLogLevel(RequestInterceptor.Level.NONE)
                .baseurl(API_HOST)
                .imageLoaderStrategy(new CommonGlideImageLoaderStrategy())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, builder1) -> builder1.serializeNulls().enableComplexMapKeySerialization())
        .okhttpConfiguration(new ClientModule.OkhttpConfiguration() {
            // Runs when the framework builds its OkHttpClient. The socket factory, trust manager
            // and hostname verifier all come from SSLSocketClient. Binding RetrofitUrlManager to
            // the same builder lets it change request hosts at runtime.
            @Override
            public void configOkhttp(Context context, OkHttpClient.Builder builder) {
                //Https的证书验证
                //设置全局的SSLSocketFactory
                builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(),SSLSocketClient.getTrustManager());
                //设置全局的HostnameVerifier方法
                builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
                //把RetrofitUrlManager这个类绑定OkHttpClient对象
                RetrofitUrlManager.getInstance().with(builder);
            }
        })
        .rxCacheConfiguration((context1, builder1) -> {
            //加载器不可用时使用过期的缓存数据
            builder1.useExpiredDataIfLoaderNotAvailable(true);
            // Returns no RxCache instance; this lambda only sets the expired-data option on the
            // builder it is given.
            return null;
        });

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
         // ARouter.init runs in the application's onCreate, and route lookups by RouterHub paths
         // need it to have run first.
         lifecycles.add(new AppLifecycles() {
            @Override
            public void attachBaseContext(@NonNull Context base) {

            }
            @Override
            public void onCreate(@NonNull Application application) {
                ARouter.init(application);
            }

            @Override
            public void onTerminate(@NonNull Application application) {

            }
        });
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }


}
