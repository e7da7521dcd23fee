// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's calls.
package com.jess.arms.http;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sees every HTTP exchange (called by RequestInterceptor): may replace the request before it is
 * sent and the response after it arrives.
 */
public interface GlobalHttpHandler {

    /**
     * @param httpResult the response body as text, or null when the body is not text
     * @return the response handed on to the caller
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /**
     * @return the request that is sent instead of the given one
     */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
