/*
 * Loads the banner and the user info for the personal page and passes them to the view. Both
 * requests run on an IO thread, deliver on the main thread and are tied to the view's lifecycle.
 * Results reach the view only for code 0 with non-null data.
 */
package me.jessyan.armscomponent.pingliu.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber;
import me.jessyan.armscomponent.pingliu.mvp.contract.MinContract;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.MinBannerBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.UserInfoBean;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MinPresenter extends BasePresenter<MinContract.Model, MinContract.View> {
    /**
     * Set by field injection after construction and handed to every subscriber; cleared in
     * onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MinPresenter(MinContract.Model model, MinContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 我的页面的图片 (未登录时 userId 为空也请求)
     */
    public void getMinBanner(String userId) {
        // Without observeOn the view callback would run on the IO thread; the lifecycle binding
        // stops delivery once the view is gone.
        mModel.getMinBanner(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CommomHandleSubscriber<MinBannerBean>(mErrorHandler) {
                    @Override
                    public void onSuccess(MinBannerBean bean) {
                        // A nonzero code or missing data is dropped silently, leaving the current
                        // banner as it is.
                        if (bean.code == 0 && bean.getData() != null) {
                            mRootView.UpdateBanner(bean);
                        }
                    }
                });
    }

    /**
     * 用户信息
     */
    public void getUserInfo(String userId) {
        mModel.getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CommomHandleSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        if (bean.code == 0 && bean.getData() != null) {
                            mRootView.UpdateView(bean);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the presenter's reference to the handler.
        this.mErrorHandler = null;
    }
}
