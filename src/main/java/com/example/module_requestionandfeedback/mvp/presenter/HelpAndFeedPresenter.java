/*
 * Runs the feedback screen's two requests through the model and wraps each in withLoading, so a
 * loading indicator is shown on subscribe and hidden when the request ends. Only a response with
 * code 0 counts as success. The upload then passes the returned address to the view, and the
 * feedback post opens a success dialog. Any other code shows the server's message.
 */
package com.example.module_requestionandfeedback.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.example.module_requestionandfeedback.mvp.contract.HelpAndFeedContract;
import com.example.module_requestionandfeedback.mvp.model.entity.UploadImgBean;
import com.example.module_requestionandfeedback.mvp.ui.widget.HelpAndFeedSuccessDialog;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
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

@ActivityScope
public class HelpAndFeedPresenter extends BasePresenter<HelpAndFeedContract.Model, HelpAndFeedContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HelpAndFeedPresenter(HelpAndFeedContract.Model model, HelpAndFeedContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 上传反馈图片, 成功后把图片地址交给页面
     */
    public void uploadImg(String path) {
        // Utils.getUploadFileParams turns the path into the multipart map, and the subscriber is
        // built with mErrorHandler.
        withLoading(mModel.uploadImg(Utils.getUploadFileParams(path))).subscribe(new CommomHandleSubscriber<UploadImgBean>(mErrorHandler) {
            @Override
            public void onSuccess(UploadImgBean data) {
                // The address reaches the view only when the code is 0; any other code shows
                // data.message instead.
                if (data.code == 0) {
                    mRootView.UpdateImageSuccess(data.getData());
                } else {
                    mRootView.showMessage(data.message);
                }
            }
        });
    }

    /**
     * 提交反馈, 成功后弹出提交成功的提示
     */
    public void postFeedback(String content, String pic, String contact) {
        Map<String, Object> map = new HashMap<>();
        // The user id is read from the default SharedPreferences store under the key userId; the
        // caller does not pass it.
        map.put("userId", SPUtils.getInstance().getString("userId"));
        map.put("content", content);
        // pic and contact are put into the map as given, with no check for null or empty values.
        map.put("pic", pic);
        map.put("contact", contact);
        withLoading(mModel.postFeedback(map)).subscribe(new CommomHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data.code == 0) {
                    // The dialog takes the view's Activity as its context, and its click listener
                    // calls dismissDialog2 on the same dialog.
                    HelpAndFeedSuccessDialog dialog = new HelpAndFeedSuccessDialog(mRootView.getActivity());
                    dialog.setOnClickListener(view -> dialog.dismissDialog2());
                    dialog.showDialog2();
                } else {
                    mRootView.showMessage(data.message);
                }
            }
        });
    }

    /**
     * Sets the threading and loading steps shared by both requests. The first subscribeOn runs the
     * network subscription on the io scheduler. The second subscribeOn, placed after
     * doOnSubscribe, makes showLoading run on the main thread. Results are observed on the main
     * thread, and doFinally hides the indicator after completion, error or disposal.
     */
    private <T> Observable<T> withLoading(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown, so a destroyed presenter does
        // not keep them reachable.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
