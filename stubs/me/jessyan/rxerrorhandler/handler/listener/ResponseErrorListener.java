// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler, not served by any registry), written from the app's calls.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Told about every error that reaches an ErrorHandleSubscriber; set with
 * GlobalConfigModule.Builder.responseErrorListener.
 */
public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
