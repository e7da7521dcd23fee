/*
 * Fetches the current user's purchase total and points and passes them to the order view. The
 * request runs on an IO thread, its result is delivered on the main thread and bound to the view's
 * lifecycle, and the injected error handler is released in onDestroy.
 */
package me.jessyan.armscomponent.pingliu.mvp.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber;
import me.jessyan.armscomponent.pingliu.mvp.contract.OrderContract;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PricePointsBean;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 订单页面
 */
@FragmentScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 当前用户的购买总额与积分
     */
    public void getPricePoints() {
        // The userId is read from SPUtils on every call, so a login change since the last call is
        // picked up.
        mModel.getPrice_points(SPUtils.getInstance().getString("userId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CommomHandleSubscriber<PricePointsBean>(mErrorHandler) {
                    @Override
                    public void onSuccess(PricePointsBean bean) {
                        // Only code 0 with non-null data updates the view; anything else leaves it
                        // unchanged.
                        if (bean.code == 0 && bean.getData() != null) {
                            mRootView.UpdateView(bean);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
