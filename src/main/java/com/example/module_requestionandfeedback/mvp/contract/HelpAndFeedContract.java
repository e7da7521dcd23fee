/*
 * Defines what the feedback presenter needs from its collaborators. The view takes an uploaded
 * image address and supplies its Activity, and the model returns one observable per network call.
 */
package com.example.module_requestionandfeedback.mvp.contract;

import android.app.Activity;

import com.example.module_requestionandfeedback.mvp.model.entity.UploadImgBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

import okhttp3.RequestBody;

/**
 * 问题与反馈: 上传一张图片, 提交反馈内容、图片地址和联系方式
 */
public interface HelpAndFeedContract {
    //对于经常使用的关于View的接口也应该定义接口,如显示进度条,和显示文字消息
    interface View extends IView {

        /**
         * Receives the image address read from a successful upload response.
         */
        void UpdateImageSuccess(String pic);

        /**
         * The presenter uses this Activity as the context for its success dialog.
         */
        Activity getActivity();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<UploadImgBean> uploadImg(Map<String, RequestBody> params);

        Observable<BaseResponse> postFeedback(Map<String, Object> args);
    }
}
