/*
 * Requests one page of the current user's cash-out records for a given month and passes the result
 * to the view. Model and view arrive through the constructor, while the four framework objects are
 * written into fields after construction, so they are only usable once injection has run.
 * getWithDrawRecord builds the request map, runs the model call on an IO thread, delivers on the
 * main thread and binds the stream to the view's lifecycle. onDestroy clears the injected fields
 * after the base class has cleaned up.
 */
package com.example.personalcenter.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.example.personalcenter.mvp.contract.CashOutRecordContract;
import com.example.personalcenter.mvp.model.entity.score.WithDrawRecordBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CashOutRecordPresenter extends BasePresenter<CashOutRecordContract.Model, CashOutRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CashOutRecordPresenter(CashOutRecordContract.Model model, CashOutRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 提现记录, month 如 "2024-3"
     */
    public void getWithDrawRecord(int pageSize, int pageNum, String month) {
        // Keys and value types here form the request the model sends. month is passed exactly as
        // given, e.g. "2024-3", with no format check, and pageNum and pageSize are not
        // range-checked either.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.getInstance().getString("userId"));
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("month", month);
        // Only the success path is handled here; failures go to the subscriber built with
        // mErrorHandler, whose value is read at the moment of the call.
        mModel.getWithDrawRecordData(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CommomHandleSubscriber<WithDrawRecordBean>(mErrorHandler) {
            @Override
            public void onSuccess(WithDrawRecordBean data) {
                mRootView.withDrawRecordListOk(data);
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
