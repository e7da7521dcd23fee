// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager, not served by any registry), written
// from the app's calls. The app only calls with(builder): it puts no domains and no request carries a
// Domain-Name header, so there is no URL to change and the interceptor passes requests on unchanged.
package me.jessyan.retrofiturlmanager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Hooks into an OkHttpClient.Builder to change request URLs (none are changed, see above).
 */
public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Interceptor mInterceptor = chain -> chain.proceed(chain.request());

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }
}
