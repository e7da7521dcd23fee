/*
 * Drives the personal-center screen: each public method builds a request map, gets an Observable
 * from the model and reports the outcome to the view. Requests answered with a plain BaseResponse
 * go through submit, which calls back only when the response code is 0. The avatar upload chains
 * two requests, the upload and then modify-info. The Alipay config call leaves the loading view up
 * on success. userId is always read from the default SPUtils store under the key "userId".
 */
package com.example.personalcenter.app.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.example.personalcenter.app.mvp.contract.PersionalCenterContract;
import com.example.personalcenter.mvp.model.entity.AuthConfigBean;
import com.example.personalcenter.mvp.model.entity.UploadHeadImgBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber;
import me.jessyan.armscomponent.commonsdk.response.BaseResponse;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 个人信息: 头像, 微信/支付宝绑定. 资料的修改都走 modify-info, status 区分修改的内容
 * (1 昵称, 2 头像, 3 手机号, 4 绑定微信, 5 解绑微信, 6 解绑支付宝)
 */
@ActivityScope
public class PersionalCenterPresenter extends BasePresenter<PersionalCenterContract.Model, PersionalCenterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PersionalCenterPresenter(PersionalCenterContract.Model model, PersionalCenterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 上传头像, 成功后把地址存为用户头像
     */
    public void uploadHeadImg(String path) {
        // The first subscribeOn(io) decides where the upload runs. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        // doFinally hides loading on success, error or disposal, and bindToLifecycle ends the
        // stream along with the view's lifecycle.
        mModel.uploadHeadImg(Utils.getUploadFileParams(path)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CommomHandleSubscriber<UploadHeadImgBean>(mErrorHandler) {
            @Override
            public void onSuccess(UploadHeadImgBean data) {
                // A zero code means the upload worked, and the returned address is then saved by a
                // second request with status 2. The view hears UpdateHeadSuccess only after both
                // requests succeed. A nonzero code shows the server message and stops there.
                if (data.code == 0) {
                    String url = data.getData();
                    Map<String, Object> map = modifyParams(2);
                    map.put("headIcon", url);
                    submit(mModel.modifyInfo(map), () -> mRootView.UpdateHeadSuccess(url));
                } else {
                    ArmsUtils.makeText(mRootView.getActivity(), data.message);
                }
            }
        });
    }

    /**
     * Once the server answers with code 0, the view is handed back the same name that was sent.
     */
    public void bindWX(String openId, String unionId, String name) {
        Map<String, Object> map = modifyParams(4);
        map.put("openId", openId);
        map.put("unionId", unionId);
        map.put("wxName", name);
        submit(mModel.modifyInfo(map), () -> mRootView.bindWXSuccess(name));
    }

    public void unbindWX() {
        submit(mModel.modifyInfo(modifyParams(5)), () -> mRootView.unBindWXSuccess());
    }

    public void unBindzfb() {
        submit(mModel.modifyInfo(modifyParams(6)), () -> mRootView.unBindZFBSuccess());
    }

    /**
     * 支付宝授权配置; 加载框在授权结束后由页面关闭
     */
    public void getAliAuthConfig() {
        // Unlike submit, this chain hides loading only on error or on a nonzero code, not through
        // doFinally. On success the indicator stays up until the view closes it.
        mModel.getAliAuthConfig().subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CommomHandleSubscriber<AuthConfigBean>(mErrorHandler) {
            @Override
            public void onSuccess(AuthConfigBean data) {
                if (data.code == 0) {
                    mRootView.getAliAuthConfigSuccess(data);
                } else {
                    mRootView.hideLoading();
                    ArmsUtils.makeText(mRootView.getActivity(), data.message);
                }
            }
        });
    }

    /**
     * 用授权码绑定支付宝
     */
    public void bindzfb(String authCode) {
        // Built by hand instead of through modifyParams because the authZfb request carries no
        // status field.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.getInstance().getString("userId"));
        map.put("authCode", authCode);
        submit(mModel.authZfb(map), () -> mRootView.bindZFBSuccess(authCode));
    }

    /**
     * Returns a fresh map on each call, so callers can add their own keys without touching other
     * requests. For example, modifyParams(5) sends only status 5 and the stored userId.
     */
    private Map<String, Object> modifyParams(int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("userId", SPUtils.getInstance().getString("userId"));
        return map;
    }

    /**
     * Shared pipeline with the same threading, loading and lifecycle handling as the upload. onOk
     * runs on the main thread only when code is 0; otherwise the server message is shown and onOk
     * never runs.
     */
    private void submit(Observable<BaseResponse> request, Runnable onOk) {
        request.subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CommomHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data.code == 0) {
                    onOk.run();
                } else {
                    ArmsUtils.makeText(mRootView.getActivity(), data.message);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four injected fields are cleared, so nothing may
        // read them after onDestroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
