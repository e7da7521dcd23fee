/*
 * Declares both sides of the personal-centre MVP screen. Model methods return RxJava Observables
 * for uploading a head image, changing profile fields, getting the Ali auth configuration and
 * calling authZfb. View methods are the callbacks that deliver each result, and the View also
 * exposes the host Activity.
 */
package com.example.personalcenter.app.mvp.contract;

import android.app.Activity;

import com.example.personalcenter.mvp.model.entity.AuthConfigBean;
import com.example.personalcenter.mvp.model.entity.UploadHeadImgBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

import okhttp3.RequestBody;

/**
 * <pre>
 * desc   : Contract
 * </pre>
 */
public interface PersionalCenterContract {
    interface Model extends IModel {
        /**
         * partMap maps each multipart part name to its request body.
         */
        Observable<UploadHeadImgBean> uploadHeadImg(Map<String, RequestBody> partMap);
        Observable<BaseResponse> modifyInfo(Map<String, Object> paramMap);
        Observable<AuthConfigBean> getAliAuthConfig();
        Observable<BaseResponse> authZfb(Map<String, Object> params);
    }

    interface View extends IView {
        Activity getActivity();
        void UpdateHeadSuccess(String headImg);
        void bindZFBSuccess(String result);
        void bindWXSuccess(String result);
        void unBindZFBSuccess();
        void unBindWXSuccess();
        void getAliAuthConfigSuccess(AuthConfigBean authConfigBean);
    }
}
