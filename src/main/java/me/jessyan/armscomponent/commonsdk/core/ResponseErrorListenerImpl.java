/*
 * Turns an error into a short Chinese message and shows it as a toast. The throwable is logged
 * first, then toMessage maps it by type, with HTTP errors refined by status code in httpMessage,
 * and the toast is shown directly or posted to the main thread.
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.jess.arms.utils.ArmsUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 全局错误处理: 每个 ErrorHandleSubscriber 收到的错误都会到这里, 转成提示语后 toast 给用户
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {
    private static final String TAG = "Catch-Error";

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // The stack trace goes to the log because the toast carries only the mapped text.
        Log.w(TAG, t);
        String msg = toMessage(t);
        // Toasts need the main thread; errors not observed on it are moved there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ArmsUtils.makeText(context, msg);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> ArmsUtils.makeText(context, msg));
        }
    }

    private String toMessage(Throwable t) {
        // Checks run in this order and the first match wins; a type matching none, such as an
        // IllegalStateException, falls through to 未知错误.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用";
        }
        if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        }
        if (t instanceof HttpException) {
            return httpMessage((HttpException) t);
        }
        if (t instanceof JsonParseException || t instanceof MalformedJsonException || t instanceof JSONException) {
            return "数据解析错误";
        }
        return "未知错误";
    }

    private String httpMessage(HttpException e) {
        switch (e.code()) {
            case 500:
                return "服务器发生错误";
            case 404:
                return "请求地址不存在";
            case 403:
                return "请求被服务器拒绝";
            case 401:
                return "请求未授权";
            default:
                // Any other status lands here with its number kept, e.g. 502 gives 网络错误 (502).
                return "网络错误 (" + e.code() + ")";
        }
    }
}
