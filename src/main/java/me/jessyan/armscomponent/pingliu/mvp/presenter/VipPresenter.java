/*
 * Loads the VIP levels, requests payment parameters for opening a level, and records a use of a
 * privilege before opening its page. Every request runs on an IO thread with results on the main
 * thread and is bound to the view's lifecycle; failures go to CommomHandleSubscriber with the
 * injected error handler. vipPayParams is shared with VipWebFragmentPresenter, so both screens
 * send the same payment body.
 */
package me.jessyan.armscomponent.pingliu.mvp.presenter;

import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber;
import me.jessyan.armscomponent.commonsdk.response.BaseResponse;
import me.jessyan.armscomponent.commonsdk.response.BasicMapParams;
import me.jessyan.armscomponent.pingliu.mvp.contract.VipContract;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PayInfoBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.VipCateBean;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class VipPresenter extends BasePresenter<VipContract.Model, VipContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public VipPresenter(VipContract.Model model, VipContract.View rootView) {
        super(model, rootView);
    }

    /**
     * VIP 列表 (各等级的卡片、价格与特权)
     *
     * @param isRefresh 支付成功后的刷新: 不跳到已开通的等级
     */
    public void getVipCate(boolean isRefresh) {
        // The platform string is fixed; doFinally hides the loading view on success, error or
        // disposal, although this method never shows it itself.
        mModel.getVipCate("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CommomHandleSubscriber<VipCateBean>(mErrorHandler) {
                    @Override
                    public void onSuccess(@NonNull VipCateBean bean) {
                        // isRefresh is passed through unchanged; a nonzero code or null data
                        // produces no callback.
                        if (bean.getCode() == 0 && bean.getData() != null) {
                            mRootView.getVipCateSuccess(bean, isRefresh);
                        }
                    }
                });
    }

    /**
     * 开通 VIP: 取支付参数
     *
     * @param payType 1 支付宝, 2 微信
     */
    public void vipPay(int payType, int id) {
        // The first subscribeOn keeps the request on the IO thread, and the second, placed after
        // doOnSubscribe, makes showLoading run on the main thread; doFinally then hides it however
        // the call ends.
        mModel.vipPay(vipPayParams(payType, id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CommomHandleSubscriber<PayInfoBean>(mErrorHandler) {
                    @Override
                    public void onSuccess(@NonNull PayInfoBean bean) {
                        // Code 0 hands the payment data to the view together with the pay type;
                        // any other code shows the server's message as a toast.
                        if (bean.getCode() == 0) {
                            mRootView.getPayInfoOk(payType, bean);
                        } else {
                            ArmsUtils.makeText(mRootView.getActivity(), bean.getMessage());
                        }
                    }
                });
    }

    /**
     * 开通 VIP 的请求参数 (会员页 H5 的开通也用)
     */
    static Map<String, Object> vipPayParams(int payType, int id) {
        // Starts from the shared base map and adds two entries; for payType 2 and id 7 the body is
        // the base fields plus payType=2 and vipId=7.
        Map<String, Object> params = BasicMapParams.getParams();
        params.put("payType", payType);
        params.put("vipId", id);
        return params;
    }

    /**
     * "去使用": 服务端记一次使用 (次数用完时拒绝), 通过后打开该特权的页面
     */
    public void getCheckTimes(int vipGrade, VipCateBean.DataBean.InterestListBean item) {
        // The privilege is identified by vipGrade together with the item's otherPlatformsId, which
        // also goes into the page URL as oid.
        Map<String, Object> params = BasicMapParams.getParams();
        params.put("vipGrade", vipGrade);
        params.put("otherPlatformsId", item.getOtherPlatformsId());
        mModel.getCheckTimes(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CommomHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // A nonzero code shows the server message and stops, so the page opens
                        // only after the use is accepted.
                        if (response.code != 0) {
                            ArmsUtils.makeText(mRootView.getActivity(), response.message);
                            return;
                        }
                        // The URL carries the stored userId and token read at click time, the
                        // grade, the privilege id, and the current time in milliseconds, which
                        // makes every URL different.
                        ARouter.getInstance().build("/VipEquity/VIPEQUITY_ACTIVITY")
                                .withBoolean("needHideTitle", true)
                                .withString("url", "https://member.example/member/equity.html?userId="
                                        + SPUtils.getInstance().getString("userId") + "&token=" + SPUtils.getInstance().getString("token")
                                        + "&vipGrade=" + vipGrade + "&apiversion=v1.0.0&oid=" + item.getOtherPlatformsId()
                                        + "&v=" + System.currentTimeMillis())
                                .navigation();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
