/*
 * Runs the cash-out screen's three server calls: the page data, the confirmation details for an
 * amount, and the withdrawal itself. Each call sends the userId stored in SPUtils and runs the
 * request on an IO thread, with the loading indicator shown and hidden on the main thread. Each
 * call is disposed with the view's lifecycle, and it treats code 0 as success and any other code
 * as a message for the view. The calls are independent, and no order between them is enforced
 * here.
 */
package com.example.personalcenter.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.example.personalcenter.mvp.contract.CashOutContract;
import com.example.personalcenter.mvp.model.entity.score.WithDrawPageDataBean;
import com.example.personalcenter.mvp.model.entity.score.WithDrawWindowBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber;
import me.jessyan.armscomponent.commonsdk.response.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CashOutPresenter extends BasePresenter<CashOutContract.Model, CashOutContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CashOutPresenter(CashOutContract.Model model, CashOutContract.View rootView) {
        super(model, rootView);
    }

    public void getWithDrawPageData() {
        // userId is read from preferences on every call rather than cached, so a change to the
        // stored id is seen by the next request.
        mModel.getWithDrawPageData(SPUtils.getInstance().getString("userId")).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CommomHandleSubscriber<WithDrawPageDataBean>(mErrorHandler) {
            @Override
            public void onSuccess(WithDrawPageDataBean data) {
                if (data.code == 0) {
                    mRootView.showCashPageData(data);
                } else {
                    mRootView.showMessage(data.message);
                }
            }
        });
    }

    /**
     * amount goes to the server as given. No parsing or range check happens here, so validation is
     * left to the view or the server.
     */
    public void getWithDrawWindowData(String amount) {
        mModel.getWithDrawWindowData(SPUtils.getInstance().getString("userId"), amount).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CommomHandleSubscriber<WithDrawWindowBean>(mErrorHandler) {
            @Override
            public void onSuccess(WithDrawWindowBean data) {
                if (data.code == 0) {
                    // On success the view shows a confirmation; the actual withdrawal still needs
                    // a separate withDraw() call.
                    mRootView.showWithDrawConfirmWindow(data);
                } else {
                    mRootView.showMessage(data.message);
                }
            }
        });
    }

    /**
     * transferType: 1 支付宝, 2 微信
     */
    public void withDraw(String amount, String transferType) {
        // transferType is passed through unchanged; values other than the documented ones are not
        // rejected here.
        mModel.withDraw(SPUtils.getInstance().getString("userId"), amount, transferType).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CommomHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data.code == 0) {
                    // withDrawOk() takes no argument, so any payload in data beyond code and
                    // message is not used.
                    mRootView.withDrawOk();
                } else {
                    mRootView.showMessage(data.message);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected objects once the presenter is destroyed; they are not restored
        // unless the presenter is injected again.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
