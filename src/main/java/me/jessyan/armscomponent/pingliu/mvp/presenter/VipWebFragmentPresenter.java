/*
 * Requests payment parameters for a level chosen on the web member page and hands them back to the
 * view together with that level's grade. It builds the request body with
 * VipPresenter.vipPayParams, so both VIP screens send the same fields, and follows the same
 * threading and loading pattern as VipPresenter.vipPay.
 */
package me.jessyan.armscomponent.pingliu.mvp.presenter;

import android.support.annotation.NonNull;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber;
import me.jessyan.armscomponent.pingliu.mvp.contract.VipWebFragmentContract;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PayInfoBean;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class VipWebFragmentPresenter extends BasePresenter<VipWebFragmentContract.Model, VipWebFragmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public VipWebFragmentPresenter(VipWebFragmentContract.Model model, VipWebFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 会员页选中的等级: 取支付参数, grade 在支付成功后带回页面
     *
     * @param payType 1 支付宝, 2 微信
     */
    public void vipPay(int payType, int id, int grade) {
        // showLoading runs on the main thread because of the second subscribeOn, while the request
        // itself runs on the IO thread; doFinally hides loading on every outcome.
        mModel.vipPay(VipPresenter.vipPayParams(payType, id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CommomHandleSubscriber<PayInfoBean>(mErrorHandler) {
                    @Override
                    public void onSuccess(@NonNull PayInfoBean bean) {
                        if (bean.getCode() == 0) {
                            // grade is not sent to the server; it is only carried through to the
                            // view. A nonzero code shows the server message instead.
                            mRootView.getPayInfoOk(payType, bean, grade);
                        } else {
                            ArmsUtils.makeText(mRootView.getActivity(), bean.getMessage());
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
