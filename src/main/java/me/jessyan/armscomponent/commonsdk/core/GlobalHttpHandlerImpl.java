/*
 * Intercepts every HTTP exchange made by the framework's OkHttp client. Responses pass through
 * unchanged. Each outgoing request is rebuilt with the stored token and userId headers, a fixed
 * version and device type, and a versioned path under API_HOST.
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context mContext;

    public GlobalHttpHandlerImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        TextUtils.isEmpty(httpResult);
        return response;
    }



    /**
     * 这里可以提供一个全局的请求对象添加token、或者动态修改请求的参数比如 baseurl
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Both values come from the default SPUtils store under SpKey keys. An empty value, as
        // before login, leaves that header off.
        String token =  SPUtils.getInstance().getString(SpKey.TOKEN);
        String userId = SPUtils.getInstance().getString(SpKey.USER_ID);
        Request.Builder newBuilder = chain.request()
                .newBuilder();
        if(!TextUtils.isEmpty(token)){
            newBuilder.addHeader("token", token);
        }
        if(!TextUtils.isEmpty(userId)){
            newBuilder.addHeader("userId", userId);
        }
        //动态url替换
        String oldUrl = request.url().toString();
        String oldUrlPath = GlobalConfiguration.API_HOST;
        if (oldUrl.lastIndexOf(oldUrlPath) != -1) {
            String newUrl = oldUrl.replace(oldUrlPath, GlobalConfiguration.API_HOST + "/v" + "1.0.0");
            newBuilder.url(newUrl);
        }

        //添加版本号
        newBuilder.addHeader("version", "1.0.0");
        // Device type 1 matches the Android value listed for SpKey.DEVICE_TYPE_INT.
        newBuilder.addHeader("deviceType", "1");

        return newBuilder.build();
    }

}
