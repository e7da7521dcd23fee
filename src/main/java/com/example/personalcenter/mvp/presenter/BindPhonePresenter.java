/*
 * Drives the check of the current phone number. sendCode() requests a code, checkCode() verifies
 * the entered code, and both report back to the view. Each network call runs on an IO thread,
 * shows and hides the view's loading state on the main thread, and is disposed with the view's
 * lifecycle.
 */
package com.example.personalcenter.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.example.personalcenter.mvp.contract.BindPhoneContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber;
import me.jessyan.armscomponent.commonsdk.response.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 更换手机号第一步: 验证当前手机号 (短信类型 "2")
 */
@ActivityScope
public class BindPhonePresenter extends BasePresenter<BindPhoneContract.Model, BindPhoneContract.View> {
    /**
     * Passed as the type to both sendCode and checkCode, so the check matches the kind of code
     * that was requested.
     */
    private static final String STYPE_CHECK_PHONE = "2";
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BindPhonePresenter(BindPhoneContract.Model model, BindPhoneContract.View rootView) {
        super(model, rootView);
    }

    public void sendCode(String phone) {
        // The second subscribeOn(mainThread) makes doOnSubscribe run on the main thread while the
        // upstream request still runs on io. doFinally hides the loader on success, error or
        // disposal.
        mModel.sendCode(phone, STYPE_CHECK_PHONE).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CommomHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onSuccess(BaseResponse data) {
                // Forwarded whatever data.code is; the view decides how to treat a failed send.
                mRootView.sendCodeSuccess(data);
            }
        });
    }

    public void checkCode(String phone, String code) {
        // TextUtils.isEmpty is true for both null and "", so a missing code shows a toast and
        // sends no request; the phone argument is not checked.
        if (TextUtils.isEmpty(code)) {
            ArmsUtils.makeText(mRootView.getActivity(), "输入验证码");
            return;
        }
        mModel.checkCode(phone, STYPE_CHECK_PHONE, code).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CommomHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onSuccess(BaseResponse data) {
                // Only code 0 advances the view; any other code shows the server's message
                // instead.
                if (data.code == 0) {
                    mRootView.checkCode();
                } else {
                    ArmsUtils.makeText(mRootView.getActivity(), data.message);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() and drops the injected references once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
