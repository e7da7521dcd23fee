/*
 * Drives the bind-new-phone screen: it checks the entered phone and code, requests an SMS code,
 * then submits the phone change with the stored user id. Both requests run on the io scheduler,
 * with a loading indicator shown and hidden on the main thread, and are disposed with the view's
 * lifecycle. A response code of 0 counts as success; any other code shows the server's message. A
 * successful change hands the new number back to the calling activity and closes it.
 */
package com.example.personalcenter.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.example.personalcenter.mvp.contract.BindNewPhoneContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber;
import me.jessyan.armscomponent.commonsdk.response.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BindNewPhonePresenter extends BasePresenter<BindNewPhoneContract.Model, BindNewPhoneContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BindNewPhonePresenter(BindNewPhoneContract.Model model, BindNewPhoneContract.View rootView) {
        super(model, rootView);
    }

    public void sendCode(String phone) {
        // An empty or null phone stops here with a toast, and no request is made.
        if (TextUtils.isEmpty(phone)) {
            ArmsUtils.makeText(mRootView.getActivity(), "请输入手机号");
            return;
        }
        // The first subscribeOn moves the request to io, while the later mainThread subscribeOn
        // makes doOnSubscribe show the loading indicator on the main thread; doFinally hides it
        // after success, error or disposal.
        mModel.sendCode(phone, "1").subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CommomHandleSubscriber<BaseResponse>(mErrorHandler) {

            @Override
            public void onSuccess(BaseResponse data) {
                if (data.code == 0) {
                    ArmsUtils.makeText(mRootView.getActivity(), "验证码发送成功");
                    mRootView.sendCodeSuccess();
                } else {
                    ArmsUtils.makeText(mRootView.getActivity(), data.message);
                }
            }
        });
    }

    public void modifyPhone(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            ArmsUtils.makeText(mRootView.getActivity(), "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ArmsUtils.makeText(mRootView.getActivity(), "输入验证码");
            return;
        }
        // userId comes from the default SPUtils store, so it must have been saved there before
        // this call.
        String userId = SPUtils.getInstance().getString("userId");
        // A raw map lets mixed value types fit: status is the int 3 and the other values are
        // strings.
        Map map = new HashMap();
        map.put("status", 3);
        map.put("userId", userId);
        map.put("newPhone", phone);
        map.put("sms", code);

        mModel.modifyInfo(map).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CommomHandleSubscriber<BaseResponse>(mErrorHandler) {

            @Override
            public void onSuccess(BaseResponse data) {
                if (data.code == 0) {
                    ArmsUtils.makeText(mRootView.getActivity(), "修改成功");
                    Intent intent = new Intent();
                    // setResult with code 200 and a newPhone extra lets the starting activity read
                    // the changed number; finish then closes this screen.
                    intent.putExtra("newPhone", phone);
                    mRootView.getActivity().setResult(200, intent);
                    mRootView.getActivity().finish();
                } else {
                    ArmsUtils.makeText(mRootView.getActivity(), data.message);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
