/*
 * Shows one tab of a paged order list in a RecyclerView with pull-to-refresh and load-more, and
 * starts WeChat or Alipay payment for an order. The tab text given to newInstance becomes a status
 * code in initData, which is sent with a page number to the presenter's getOrderBuyList. The
 * presenter answers through UpdateView, endLoadMore, hideLoading and getDataError. For payment,
 * getPayInfoOk picks a channel: Alipay reports back through mHandler, while WeChat is checked in
 * onResume through the b_code flag and a stored weChat_code value. Both paths end in paySuccess or
 * payFailed, which open the same result screen with a different flag.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.WeakHandler;

import java.util.ArrayList;
import java.util.Map;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.ui.LoadingView;
import me.jessyan.armscomponent.pingliu.R;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.OrderDetailsViewBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PayInfoBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PricePointsBean;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.OrderDetailsViewAdapter;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.di.component.DaggerOrderDetailsViewComponent;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.contract.OrderDetailsViewContract;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.presenter.OrderDetailsViewPresenter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderDetailsViewFragment extends BaseFragment<OrderDetailsViewPresenter> implements OrderDetailsViewContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    private OrderDetailsViewAdapter orderDetailsViewAdapter;
    /**
     * Last page shown. reFreshData resets it to 1, and it is raised only after a load-more page
     * arrives.
     */
    private int pageNum = 1;
    /**
     * Stays null if the tab text matches none of the four cases in initData, and is passed to the
     * presenter as it is.
     */
    private String status;
    /**
     * Cleared by the first hideLoading, so onResume reloads the list only after a first load has
     * finished.
     */
    private boolean isFirst = true;
    /**
     * 微信支付参数
     */
    IWXAPI msgApi;
    /**
     * One request object is reused for every WeChat payment, and wechatPay overwrites all of its
     * fields each time.
     */
    PayReq req;
    private WeakHandler weakHandler = new WeakHandler();
    protected ProgresDialog loadingDialog;

    /**
     * The dialog is built on first use and then shown again on later calls, not rebuilt.
     */
    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgresDialog(getActivity());
        }
        loadingDialog.show();
    }

    protected void hideLoadingDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    //返回一个Fragment实例
    public static OrderDetailsViewFragment newInstance(String type) {
        // The tab text is stored under the key "type", which initData reads back; initData expects
        // these arguments to be present.
        OrderDetailsViewFragment fragment = new OrderDetailsViewFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which initData hands to the adapter and every load request
        // uses.
        DaggerOrderDetailsViewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_details_view, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Example: "待支付" gives status "0". The match is exact, so any other text leaves status
        // unset.
        String type = getArguments().getString("type");
        if ("待使用".equals(type)) {
            status = "6";
        } else if ("待支付".equals(type)) {
            status = "0";
        } else if ("已完成".equals(type)) {
            status = "3";
        } else if ("已取消".equals(type)) {
            status = "7";
        }
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderDetailsViewAdapter = new OrderDetailsViewAdapter(new ArrayList<>(), getActivity(), mPresenter);
        recycler.setAdapter(orderDetailsViewAdapter);
        refresh_layout.setOnRefreshLoadMoreListener(this);
        // autoRefresh leads to onRefresh, so the first page is requested through reFreshData
        // rather than directly here.
        refresh_layout.autoRefresh();
        msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        req = new PayReq();
        // wechatPay registers again, with the app id from the payment response, before each
        // request.
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        isFirst = false;
        hideLoadingDialog();
        refresh_layout.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page; pageNum is raised only when it arrives (UpdateView), so a failed
        // load asks for the same page next time.
        mPresenter.getOrderBuyList(status, pageNum + 1, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reFreshData();
    }


    /**
     * 刷新数据
     */
    public void reFreshData() {
        pageNum = 1;
        // Passing true marks the answer as a refresh, so UpdateView replaces the list instead of
        // appending to it.
        mPresenter.getOrderBuyList(status, pageNum, true);
        // Also tells subscribers of the "refreshPrice" tag to reload, with an empty
        // PricePointsBean as the payload.
        EventBus.getDefault().post(new PricePointsBean(), "refreshPrice");
    }

    @Override
    public void endLoadMore() {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
    }

    @Override
    public void UpdateView(OrderDetailsViewBean orderDetailsViewBean, boolean isRefresh) {
        // Example: after a refresh pageNum is 1. Load-more asks for page 2, and pageNum becomes 2
        // only here, as the new rows are appended.
        if (isRefresh) {
            // The empty view is set before the data, so an empty first page shows it instead of a
            // blank list.
            orderDetailsViewAdapter.setEmptyView(LoadingView.getEmptyView(getActivity()));
            orderDetailsViewAdapter.setNewData(orderDetailsViewBean.getData().getList());
        } else {
            pageNum++;
            orderDetailsViewAdapter.addData(orderDetailsViewBean.getData().getList());
        }
    }


    @Override
    public void getPayInfoOk(int payType, PayInfoBean payInfoBean) {
        // A payType other than 1 or 2 does nothing.
        if (payType == 2) {//微信支付
            wechatPay(payInfoBean);
        } else if (payType == 1) {//支付宝
            aliPay(payInfoBean);
        }
    }

    @Override
    public void getDataError() {
        // Replaces the empty view with an error view; a click on it starts a new load through
        // autoRefresh and onRefresh.
        orderDetailsViewAdapter.setEmptyView(LoadingView.getErrorView(getActivity(), new LoadingView.onErrorViewClickListener() {
            @Override
            public void onErrorViewClick() {
                refresh_layout.autoRefresh();
            }
        }));
    }

    private static final int SDK_PAY_FLAG = 10086;

    /**
     * call alipay sdk pay. 调用SDK支付
     */
    private void aliPay(PayInfoBean payInfoBean) {
        final String orderInfo = payInfoBean.getData().getAlipayStr();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread.
                // Its result map goes to mHandler so it is read on the handler's thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    // resultStatus selects the outcome; memo appears only in the "4000" message.
                    String resultStatus = map.get("resultStatus");
                    String memo = map.get("memo");
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 启动延迟任务
                        Runnable rannable = new Runnable() {
                            public void run() {
                                paySuccess();
                            }
                        };
                        // On "9000" the success screen opens after a 300 ms delay through
                        // weakHandler. Every other code shows a toast and then opens the failure
                        // screen.
                        weakHandler.postDelayed(rannable, 300);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ArmsUtils.makeText(getActivity(), "正在处理中");
                        } else if (TextUtils.equals(resultStatus, "4000")) {// 订单支付失败
                            ArmsUtils.makeText(getActivity(), "订单支付失败。(" + memo + ")");
                        } else if (TextUtils.equals(resultStatus, "5000")) {// 重复请求
                            ArmsUtils.makeText(getActivity(), "请勿重复请求");
                        } else if (TextUtils.equals(resultStatus, "6001")) {// 用户中途取消
                            ArmsUtils.makeText(getActivity(), "取消支付");
                        } else if (TextUtils.equals(resultStatus, "6002")) {// 网络连接出错
                            ArmsUtils.makeText(getActivity(), "网络连接出错");
                        } else {
                            ArmsUtils.makeText(getActivity(), "未知结果");
                        }
                        //跳转失败界面
                        payFailed();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Set to 1 when wechatPay starts a payment; onResume checks it every time the fragment comes
     * back.
     */
    int b_code = -1;

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            reFreshData();
        }
        if (b_code == 1) {
            // Defaults to "-1" when nothing is stored. "0" opens the success screen and is reset
            // to "-1" so it is not acted on twice. "-2" opens the failure screen, and any other
            // value only clears b_code.
            String weChat_code = SPUtils.getInstance().getString("weChat_code", "-1");
            if (weChat_code.equals("0")) {
                SPUtils.getInstance().put("weChat_code", "-1");
                paySuccess();
            } else {
                b_code = -1;
                if (weChat_code.equals("-2")) {
                    payFailed();
                }
            }
        }
    }

    /**
     * 支付成功界面
     */
    public void paySuccess() {
        ARouter.getInstance()
                .build("/home/PayResultActivity")
                .withBoolean("isPaySuccess", true)
                .navigation();
    }

    /**
     * 支付失败界面
     */
    public void payFailed() {
        ARouter.getInstance()
                .build("/home/PayResultActivity")
                .withBoolean("isPaySuccess", false)
                .navigation();
    }

    /**
     * 调起微信支付
     *
     * @param payInfoBean 微信支付参数
     */
    private void wechatPay(PayInfoBean payInfoBean) {
        b_code = 1;
        // Every field comes from the object returned by getNonceStr(), and its appId is registered
        // just before sendReq.
        req.appId = payInfoBean.getData().getNonceStr().getAppId();
        req.partnerId = payInfoBean.getData().getNonceStr().getPartnerId();
        req.prepayId = payInfoBean.getData().getNonceStr().getPrepayId();
        req.packageValue = payInfoBean.getData().getNonceStr().getPackageX();
        req.nonceStr = payInfoBean.getData().getNonceStr().getNonceStr();
        req.timeStamp = payInfoBean.getData().getNonceStr().getTimeStamp();
        req.sign = payInfoBean.getData().getNonceStr().getSign();
        msgApi.registerApp(payInfoBean.getData().getNonceStr().getAppId());
        msgApi.sendReq(req);
    }

    @Subscriber(tag = "updateOrder")
    public void update(PayInfoBean bean) {
        if (refresh_layout != null) {
            refresh_layout.autoRefresh();
        }
    }
}
