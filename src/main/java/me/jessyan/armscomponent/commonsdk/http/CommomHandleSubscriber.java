/*
 * Base RxJava subscriber that checks each emitted value before passing it to the subclass's
 * onSuccess. If the value is a BaseResponse with code 501, it clears stored user info and routes
 * to the login screen, then still delivers the value. Failures are handled by the RxErrorHandler
 * passed to the constructor.
 */
package me.jessyan.armscomponent.commonsdk.http;

import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;

import me.jessyan.armscomponent.commonsdk.core.DoWhatConstant;
import me.jessyan.armscomponent.commonsdk.response.BaseResponse;
import me.jessyan.armscomponent.commonsdk.utils.UserInfo;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 给所有的返回都包一层, 继承自ErrorHandleSubscriber.
 * 需要处理全局错误
 */
public abstract class CommomHandleSubscriber<T> extends ErrorHandleSubscriber<T> {

    public CommomHandleSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    @Override
    public void onNext(T data) {
        // Values that are not BaseResponse skip the token check and go straight to onSuccess.
        if (data instanceof BaseResponse) {
            int errorCode = ((BaseResponse)data).code;
            // 501: token 已过期, 清除用户信息并跳转登录
            if (errorCode == 501) {
                UserInfo.clearUserInfo();
                // Opens the login screen with int extras doWhat = JUST_FINISH_AFTER_LOGIN and
                // loginType = 2.
                ARouter.getInstance().build("/login/LoginActivity")
                        .withInt("doWhat", DoWhatConstant.JUST_FINISH_AFTER_LOGIN)
                        .withInt("loginType", 2)
                        .navigation();
                LogUtils.i("token 已过期，重新登录.");
            }
        }
        // Runs for every value, even after a 501 redirect, so subclasses still receive the
        // expired-token response.
        onSuccess(data);
    }

    /**
     * 请求成功,接口调用
     */
    public abstract void onSuccess(@NonNull T t);

}
