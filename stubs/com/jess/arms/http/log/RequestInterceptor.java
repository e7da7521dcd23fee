// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's calls.
package com.jess.arms.http.log;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Passes every request through GlobalHttpHandler.onHttpRequestBefore, and every response, with its
 * body read as text, through onHttpResultResponse; logs requests and/or responses as the Level says.
 */
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public enum Level {
        /** no log */
        NONE,
        /** requests only */
        REQUEST,
        /** responses only */
        RESPONSE,
        /** requests and responses */
        ALL
    }

    private final GlobalHttpHandler mHandler;
    private final Level mPrintLevel;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, @NonNull Level printLevel) {
        this.mHandler = handler;
        this.mPrintLevel = printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        boolean logRequest = mPrintLevel == Level.ALL || mPrintLevel == Level.REQUEST;
        boolean logResponse = mPrintLevel == Level.ALL || mPrintLevel == Level.RESPONSE;
        if (logRequest) {
            LogUtils.debugInfo(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers()
                    + requestBodyText(request.body()));
        }

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            if (logResponse) {
                LogUtils.debugInfo(TAG, "<-- HTTP FAILED " + request.url() + ": " + e);
            }
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        String bodyText = responseBodyText(response.body());
        if (logResponse) {
            LogUtils.debugInfo(TAG, "<-- " + response.code() + " " + response.message() + " " + response.request().url()
                    + " (" + tookMs + "ms)\n" + response.headers() + (bodyText == null ? "(binary body)" : bodyText));
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyText, chain, response);
        }
        return response;
    }

    private static String requestBodyText(@Nullable RequestBody body) throws IOException {
        if (body == null) {
            return "";
        }
        if (!isText(body.contentType())) {
            return "(binary body, " + body.contentLength() + " bytes)";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readString(charsetOf(body.contentType()));
    }

    /**
     * Reads the whole body into the body's own buffer and returns a copy of it as text, so the
     * caller can still read the body; null when the body is missing or not text.
     */
    @Nullable
    private static String responseBodyText(@Nullable ResponseBody body) throws IOException {
        // This stub reads the body as it arrives. MVPArms decompresses a gzip or zlib
        // Content-Encoding before logging the text and handing it to the handler.
        if (body == null || !isText(body.contentType())) {
            return null;
        }
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        return source.buffer().clone().readString(charsetOf(body.contentType()));
    }

    /**
     * No content type counts as text: the body is read and handed on as such.
     */
    private static boolean isText(@Nullable MediaType type) {
        if (type == null) {
            return true;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
    }

    private static Charset charsetOf(@Nullable MediaType type) {
        Charset charset = type == null ? null : type.charset(UTF_8);
        return charset == null ? UTF_8 : charset;
    }
}
