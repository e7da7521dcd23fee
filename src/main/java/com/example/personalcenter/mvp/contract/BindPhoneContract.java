/*
 * MVP contract for phone binding. The model sends a code and then checks it. The view receives the
 * send response and exposes a checkCode step and its Activity.
 */
package com.example.personalcenter.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

public interface BindPhoneContract {
    //对于经常使用的关于View的接口也应该定义接口,如显示进度条,和显示文字消息
    interface View extends IView {

        void sendCodeSuccess(BaseResponse response);

        Activity getActivity();

        void checkCode();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse> sendCode(String targetPhone,String type);

        /**
         * Takes the same phone and type parameters as sendCode, plus the authCode to verify.
         */
        Observable<BaseResponse> checkCode(String targetPhone, String type, String authCode);
    }
}
