/*
 * ARouter interceptor that logs the path of every navigation and lets it through unchanged.
 */
package me.jessyan.armscomponent.pingliu.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.LogUtils;

/**
 * 全局路由拦截器: 记录每次跳转, 放行所有路由
 */
@Interceptor(priority = 8)
public class RouterInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        LogUtils.d("route " + postcard.getPath());
        // Without onContinue or onInterrupt the navigation would not proceed past this
        // interceptor.
        callback.onContinue(postcard);
    }

    /**
     * Nothing to set up.
     */
    @Override
    public void init(Context context) {
    }
}
