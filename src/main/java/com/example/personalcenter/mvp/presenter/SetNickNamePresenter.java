/*
 * Validates a new nickname, sends it to the model as a modify-info request and tells the view
 * whether the change was accepted. Model and view come through the constructor; the framework
 * fields are set afterwards and nulled in onDestroy. setNickName shows the loading indicator when
 * the subscription starts and hides it in doFinally, so the indicator is dismissed on success, on
 * error or when the lifecycle disposes the stream.
 */
package com.example.personalcenter.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.example.personalcenter.mvp.contract.SetNickNameContract;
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
public class SetNickNamePresenter extends BasePresenter<SetNickNameContract.Model, SetNickNameContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SetNickNamePresenter(SetNickNameContract.Model model, SetNickNameContract.View rootView) {
        super(model, rootView);
    }

    /**
     * modify-info, status 1: 修改昵称
     */
    public void setNickName(String nickName) {
        // Blank or whitespace-only input is rejected with a toast and no request is made, and
        // nickName itself must be non-null because trim is called on it. The check uses the
        // trimmed text but the original is sent, e.g. " Tom " passes and is sent with its spaces.
        if (TextUtils.isEmpty(nickName.trim())) {
            ArmsUtils.makeText(mRootView.getActivity(), "请输入昵称");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("status", 1);
        map.put("userId", SPUtils.getInstance().getString("userId"));
        map.put("nickName", nickName);
        // The second subscribeOn makes doOnSubscribe, and therefore showLoading, run on the main
        // thread. The model call still runs on IO, because the subscribeOn nearest the source
        // decides where the source is subscribed.
        mModel.setNickName(map).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CommomHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onSuccess(BaseResponse data) {
                // A code of 0 counts as success. Any other code shows the server's message as a
                // toast, and the view is not told of an update.
                if (data.code == 0) {
                    mRootView.UpdateSuccess();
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
