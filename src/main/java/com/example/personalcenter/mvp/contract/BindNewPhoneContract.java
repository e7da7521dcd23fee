/*
 * MVP contract for binding a new phone. The model sends a code to a target phone and submits a
 * parameter map, each returning Observable<BaseResponse>. The view gets a callback once sending
 * succeeds and exposes its Activity.
 */
package com.example.personalcenter.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

public interface BindNewPhoneContract {
    //对于经常使用的关于View的接口也应该定义接口,如显示进度条,和显示文字消息
    interface View extends IView {

        void sendCodeSuccess();

        Activity getActivity();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse> sendCode(String targetPhone, String type);

        Observable<BaseResponse> modifyInfo(Map<String,Object> param);
    }
}
