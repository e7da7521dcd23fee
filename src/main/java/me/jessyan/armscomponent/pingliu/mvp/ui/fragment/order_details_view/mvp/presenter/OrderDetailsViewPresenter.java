/*
 * Drives one order-list page: it reads the stored user id, asks the model for a page of orders,
 * for payment details or to redeem an order, and pushes the outcome to the view. Each request runs
 * on an io thread, delivers on the main thread, is bound to the view's lifecycle and reports
 * failures through a subscriber built on the shared RxErrorHandler. Successful list responses also
 * overwrite the three title strings, which the view reads back through the getters. A non-empty
 * first title is also broadcast on the EventBus tag "changeTitle".
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.utils.TextUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber;
import me.jessyan.armscomponent.commonsdk.response.BasicMapParams;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.OneTitleBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.OrderDetailsViewBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PayInfoBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.UseImmediatelyBean;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.OrderDetailsViewAdapter;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.contract.OrderDetailsViewContract;
import me.jessyan.armscomponent.pingliu.mvp.ui.widget.MemberSuccessDialog;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@FragmentScope
public class OrderDetailsViewPresenter extends BasePresenter<OrderDetailsViewContract.Model, OrderDetailsViewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Title texts kept across pages. Each starts with a fixed default, t2 an empty one, and is
     * replaced only by a non-empty value from a successful list response, so an empty server title
     * keeps the previous text.
     */
    private String t1 = "待使用";
    private String t2 = "";
    private String t3 = "立即使用";

    @Inject
    public OrderDetailsViewPresenter(OrderDetailsViewContract.Model model, OrderDetailsViewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取列表数据
     *
     * @param pullToRefresh 下拉刷新,true 刷新, false 加载更多
     */
    public void getOrderBuyList(String orderStatus, int pageNum, boolean pullToRefresh) {
        // Requests one page of five orders, with pageNum sent as text, so page 3 becomes "3". With
        // no stored userId it returns before any request, and no view callback fires, not even the
        // loading one.
        String userId = SPUtils.getInstance().getString("userId");

        if (TextUtils.isEmpty(userId)) return;

        // The page size is fixed at "5" here, whatever the caller's paging.
        mModel.getOrderBuyList(orderStatus, userId, "5", pageNum + "")
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so once the request starts
                    // the matching indicator is cleared: hideLoading for a pull-to-refresh,
                    // endLoadMore for a further page.
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定生命周期 Activity/Fragment
                .subscribe(new CommomHandleSubscriber<OrderDetailsViewBean>(mErrorHandler) {
                    @Override
                    public void onSuccess(@NonNull OrderDetailsViewBean obj) {

                        // Only code 0 counts as success; any other code reaches the view as
                        // getDataError, the same as a network failure.
                        if (obj.code == 0) {
                            if (obj.getData() != null && !TextUtils.isEmpty(obj.getData().getT1())) {
                                t1 = obj.getData().getT1();
                                OneTitleBean data = new OneTitleBean();
                                data.setTitle(t1);
                                // The new first title goes to EventBus subscribers registered for
                                // the "changeTitle" tag.
                                EventBus.getDefault().post(data, "changeTitle");
                            }
                            if (obj.getData() != null && !TextUtils.isEmpty(obj.getData().getT2())) {
                                t2 = obj.getData().getT2();
                            }
                            if (obj.getData() != null && !TextUtils.isEmpty(obj.getData().getT3())) {
                                t3 = obj.getData().getT3();
                            }
                            if (obj.getData() != null && obj.getData().getList() != null) {
                                for (int i = 0; i < obj.getData().getList().size(); i++) {
                                    // orderStatus must be a decimal integer string: "2" gives
                                    // every item view type 2, while a non-numeric value throws
                                    // NumberFormatException.
                                    obj.getData().getList().get(i).setItemType(Integer.parseInt(orderStatus));
                                }
                                // The view is updated only when the list is present; a success
                                // with null data or a null list changes titles at most and calls
                                // no view method other than the doFinally one.
                                mRootView.UpdateView(obj, pullToRefresh);
                            }
                        } else {
                            mRootView.getDataError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError lets the error handler process the failure first, then the
                        // view shows its error state.
                        mRootView.getDataError();
                    }
                });
    }

    /**
     * Requests payment details for one order. type must parse as an int, since it returns to
     * getPayInfoOk as a number, so "1" becomes 1. Unlike getOrderBuyList, userId is not checked
     * for empty here.
     */
    public void getPayInfo(String omsOrderId, String type) {
        String userId = SPUtils.getInstance().getString("userId");

        // Starts from the shared base parameters and adds the three order-specific keys.
        Map<String, Object> params = BasicMapParams.getParams();
        params.put("userId", userId);
        params.put("omsOrderId", omsOrderId);
        params.put("payType", type);

        // The second subscribeOn sits below doOnSubscribe, so showLoading runs on the main thread
        // while the request itself runs on io; hideLoading in doFinally closes it.
        mModel.getPayInfo(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定生命周期 Activity/Fragment
                .subscribe(new CommomHandleSubscriber<PayInfoBean>(mErrorHandler) {
                    @Override
                    public void onSuccess(PayInfoBean obj) {
                        if (obj.getCode() == 0) {
                            mRootView.getPayInfoOk(Integer.parseInt(type), obj);
                        } else {
                            // A non-zero code shows the server message as a toast and calls no
                            // view callback.
                            ArmsUtils.makeText(mRootView.getActivity(), obj.getMessage());
                        }
                    }
                });
    }

    /**
     * Redeems an order. Only a non-empty skuAmount allows a request, and it is sent under the key
     * "useAmount". Each other field is added only when non-empty, so blank optional fields are
     * left out rather than sent empty. title and msg are not sent; they fill the success dialog.
     */
    public void use_immediately(String title, String msg, String androidOrIos, String omsOrderId, String otherTlatformsId,
                                String productId, String qq, String skuAmount, String weibo, OrderDetailsViewAdapter.OnCallBack onCallBack) {
        String userId = SPUtils.getInstance().getString("userId");

        Map<String, Object> params = BasicMapParams.getParams();
        params.put("userId", userId);
        if (!TextUtils.isEmpty(skuAmount)) {
            params.put("useAmount", skuAmount);

            if (!TextUtils.isEmpty(androidOrIos))
                params.put("androidOrIos", androidOrIos);
            if (!TextUtils.isEmpty(omsOrderId))
                params.put("omsOrderId", omsOrderId);
            if (!TextUtils.isEmpty(otherTlatformsId))
                params.put("otherTlatformsId", otherTlatformsId);
            if (!TextUtils.isEmpty(productId))
                params.put("productId", productId);
            if (!TextUtils.isEmpty(qq))
                params.put("qq", qq);
            if (!TextUtils.isEmpty(weibo))
                params.put("weibo", weibo);

            mModel.use_immediately(params)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定生命周期 Activity/Fragment
                    .subscribe(new CommomHandleSubscriber<UseImmediatelyBean>(mErrorHandler) {
                        @Override
                        public void onSuccess(UseImmediatelyBean obj) {
                            // On code 0 the success dialog is shown with the caller's title and
                            // message before the callback runs.
                            if (obj.getCode() == 0) {
                                MemberSuccessDialog memberSuccessDialog = new MemberSuccessDialog(mRootView.getActivity());
                                memberSuccessDialog.setContent(title, msg);
                                memberSuccessDialog.showDialog2();
                                // onCallBack is optional; when given, it runs only after a code-0
                                // result.
                                if (onCallBack != null) {
                                    onCallBack.onSuccess();
                                }
                            } else {
                                ArmsUtils.makeText(mRootView.getActivity(), obj.getMessage());
                            }
                        }
                    });
        } else {
            // A blank amount stops here with a toast, before any loading indicator is shown.
            ArmsUtils.makeText(mRootView.getActivity(), "数量不能为空");
        }
    }

    @Override
    public void onDestroy() {
        // Drops the injected helpers after the base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The getters return the latest non-empty titles from a successful list load, or the defaults
     * before one arrives.
     */
    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }

    public String getT3() {
        return t3;
    }
}
