/*
 * Shows the VIP screen and pays for a tier through WeChat or Alipay. The screen has a snapping
 * horizontal banner of tiers in a list header, a matching list of price buttons, and the privilege
 * list for the tier in view. getVipCateSuccess builds banner entry i and privilege list i from
 * response entry i. The banner's scroll listener uses that shared index to swap the privileges,
 * move the buttons and toggle bottom_tip. Alipay results return through a worker thread and
 * mHandler, and WeChat results through a stored value read in onResume. A successful payment
 * stores isVip and reloads the tiers with true.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.WeakHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.ui.LoadingView;
import me.jessyan.armscomponent.commonres.view.WebViewPublicActivity;
import me.jessyan.armscomponent.commonsdk.VipUpdateBean;
import me.jessyan.armscomponent.commonsdk.utils.SpkeyUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.armscomponent.pingliu.R;
import me.jessyan.armscomponent.pingliu.di.component.DaggerVipComponent;
import me.jessyan.armscomponent.pingliu.mvp.contract.VipContract;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PayInfoBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.VipCateBean;
import me.jessyan.armscomponent.pingliu.mvp.presenter.VipPresenter;
import me.jessyan.armscomponent.pingliu.mvp.ui.activity.MainActivity;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.vip.VipBannerAdapter;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.vip.VipBannerBtnAdapter;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.vip.VipEquityAdapter;
import me.jessyan.armscomponent.pingliu.mvp.ui.widget.StartSnapHelper;

import org.simple.eventbus.Subscriber;

/**
 * <p>描述：VIP列表</p>
 */
public class VipFragment extends BaseFragment<VipPresenter> implements VipContract.View, OnRefreshListener {
    /**
     * Banner list. It is not bound by annotation: initData takes it, and title below, from the
     * header view.
     */
    RecyclerView recyclerView;
    @BindView(R.id.btn_recyclerview)
    RecyclerView btn_recyclerview;
    @BindView(R.id.vip_equity_recycler)
    RecyclerView vip_equity_recycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    TextView title;
    @BindView(R.id.bottom_tip)
    View bottom_tip;
    @BindView(R.id.agreement_tip)
    TextView agreement_tip;
    private VipBannerAdapter bannerAdapter;
    private VipBannerBtnAdapter vipBannerBtnAdapter;
    private VipEquityAdapter vipEquityAdapter;
    /**
     * Privilege lists, one per tier, index-aligned with the banner and button entries built in
     * getVipCateSuccess. The whole list is replaced on each load.
     */
    private ArrayList<List<VipCateBean.DataBean.InterestListBean>> interestListBeansParent;
    /**
     * Last completely visible banner position that the scroll listener has handled. It starts at
     * -1, so the first settled card is always acted on.
     */
    private int lastFirstVisibleItemPosition;
    /**
     * Message.what tag that mHandler uses to pick out Alipay results.
     */
    private static final int SDK_PAY_FLAG = 10086;
    private WeakHandler weakHandler = new WeakHandler();

    public static VipFragment newInstance() {
        return new VipFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects mPresenter. initData
        // hands mPresenter to two adapters, so it relies on this having run.
        DaggerVipComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vip, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pull-to-refresh calls onRefresh. Loading more is switched off.
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setEnableLoadMore(false);
        View head = View.inflate(getActivity(), R.layout.vipe_quity_head, null);
        title = head.findViewById(R.id.title);
        recyclerView = head.findViewById(R.id.recyclerView);
        //Banner
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        StartSnapHelper snapHelper = new StartSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        bannerAdapter = new VipBannerAdapter(new ArrayList<>(), getContext());
        recyclerView.setAdapter(bannerAdapter);
        //价格按钮列表
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        btn_recyclerview.setLayoutManager(linearLayoutManager1);
        // Returns true for every event, so the button list consumes its own touches and does not
        // follow the finger. It is moved only by scrollToPosition from the banner listener and
        // from getVipCateSuccess.
        btn_recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;//禁止滑动
                } else {
                    return true;
                }
            }
        });
        // getVipCateSuccess gives this adapter and the banner adapter the same list, so a position
        // means the same tier in both.
        vipBannerBtnAdapter = new VipBannerBtnAdapter(new ArrayList<>(), getActivity(), mPresenter);
        btn_recyclerview.setAdapter(vipBannerBtnAdapter);
        lastFirstVisibleItemPosition = -1;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when the banner is idle, a card is completely visible, and its
                // position differs from the last one handled. Example: settling on card 2 after
                // card 1 stores 2, shows bottom_tip only if entry 2's isBuy is not 1, loads
                // interestListBeansParent[2] and scrolls the buttons to 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && linearLayoutManager.findLastCompletelyVisibleItemPosition() != lastFirstVisibleItemPosition
                        && linearLayoutManager.findLastCompletelyVisibleItemPosition() != -1) {//滑动停止, 有完整可见的卡片
                    lastFirstVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    if (1 == vipBannerBtnAdapter.getData().get(linearLayoutManager.findLastCompletelyVisibleItemPosition()).getIsBuy()) {
                        if (bottom_tip.getVisibility() == View.VISIBLE) {
                            bottom_tip.setVisibility(View.GONE);
                        }
                    } else {
                        if (bottom_tip.getVisibility() == View.GONE) {
                            bottom_tip.setVisibility(View.VISIBLE);
                        }
                    }

                    if (lastFirstVisibleItemPosition != -1) {
                        vipEquityAdapter.setNewData(interestListBeansParent.get(lastFirstVisibleItemPosition));
                        linearLayoutManager1.scrollToPosition(lastFirstVisibleItemPosition);
                    }

                }
            }
        });
        //VIp特权列表
        vip_equity_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        vipEquityAdapter = new VipEquityAdapter(new ArrayList<>(), getContext(), mPresenter);
        // A footer tap opens the invite-friend route when logged in and the login route otherwise.
        View foot = View.inflate(getActivity(), R.layout.vipe_quity_foot, null);
        foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpkeyUtil.isLogin()) {
                    ARouter.getInstance().build("/home/INVITE_FRIEND_ACTIVITY").navigation();
                } else {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                }
            }
        });
        vipEquityAdapter.addFooterView(foot);
        // The empty view is LoadingView's error view. Tapping it calls autoRefresh, which reloads
        // through onRefresh.
        vipEquityAdapter.setEmptyView(LoadingView.getErrorView(getActivity(), new LoadingView.onErrorViewClickListener() {
            @Override
            public void onErrorViewClick() {
                refresh_layout.autoRefresh();
            }
        }));
        // Starts the first load through onRefresh. The pull-down animation stays until hideLoading
        // calls finishRefresh.
        refresh_layout.autoRefresh();
        vipEquityAdapter.addHeaderView(head);
        vip_equity_recycler.setAdapter(vipEquityAdapter);
        // Only the bracketed agreement title is coloured. Tapping the text opens the agreement
        // page in WebViewPublicActivity.
        agreement_tip.setText(Html.fromHtml("开通即表示你已阅读，并同意<font color='#2D3495'>《VIP购买协议》</font>"));
        agreement_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "http://static.res.example/pl/pay.html?v=1576637142664";
                WebViewPublicActivity.gotoWebView(getActivity(), url);
            }
        });
        //微信支付
        msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        req = new PayReq();
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        //设置顶部高度
        int statusHeight = Utils.getStatusBarHeight(getActivity());
        title.setPadding(0, statusHeight, 0, 0);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getVipCate(false);
            }
        });
    }

    @Override
    public void showLoading() {
        // The host must be MainActivity; any other host makes this cast throw ClassCastException.
        // hideLoading has the same requirement.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setShowLoadingDialog();
    }

    @Override
    public void hideLoading() {
        refresh_layout.finishRefresh();
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setHideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast.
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
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh, autoRefresh and the error view all reach this method, which reloads
        // with false.
        mPresenter.getVipCate(false);
    }

    /**
     * Rebuilds all three lists. An unbought entry reuses its own VipList with isBuy copied in. A
     * bought entry gets a new bean with isBuy 1 and the profile fields. When isRefresh is false,
     * the first bought entry becomes the starting position. When it is true, position stays -1 and
     * bottom_tip is hidden.
     */
    @Override
    public void getVipCateSuccess(VipCateBean vipCateBean, boolean isRefresh) {
        int position = -1;
        ArrayList<VipCateBean.DataBean.VipListBean> vipListBeans = new ArrayList<>();
        interestListBeansParent = new ArrayList<>();
        for (int i = 0; i < vipCateBean.getData().size(); i++) {
            if (vipCateBean.getData().get(i).getIsBuy() != 1) {
                vipCateBean.getData().get(i).getVipList().setIsBuy(vipCateBean.getData().get(i).getIsBuy());
                vipListBeans.add(vipCateBean.getData().get(i).getVipList());
            } else {
                if ((!isRefresh && position == -1)) {
                    position = i;
                }
                //已交VIP，取value值
                VipCateBean.DataBean.VipListBean vipListBean = new VipCateBean.DataBean.VipListBean();
                vipListBean.setIsBuy(1);
                vipListBean.setVipName(vipCateBean.getData().get(i).getVipName());
                vipListBean.setNickName(vipCateBean.getData().get(i).getNickName());
                vipListBean.setVipExpirationTime(vipCateBean.getData().get(i).getVipExpirationTime());
                vipListBean.setHeadIcon(vipCateBean.getData().get(i).getHeadIcon());
                vipListBeans.add(vipListBean);
            }
            // Each privilege item takes its entry's VipList grade and isBuy. This also applies to
            // bought entries, whose banner bean is a new object.
            for (int j = 0; j < vipCateBean.getData().get(i).getInterestList().size(); j++) {
                vipCateBean.getData().get(i).getInterestList().get(j).setVipGrade(vipCateBean.getData().get(i).getVipList().getVipGrade());
                vipCateBean.getData().get(i).getInterestList().get(j).setIsBuy(vipCateBean.getData().get(i).getIsBuy());
            }
            //特权列表
            interestListBeansParent.add(vipCateBean.getData().get(i).getInterestList());
        }
        bannerAdapter.setNewData(vipListBeans);
        vipBannerBtnAdapter.setNewData(vipListBeans);
        // An empty response leaves the previous privilege list in place. Otherwise entry 0 is
        // shown first.
        if (interestListBeansParent.size() > 0) {
            vipEquityAdapter.setNewData(interestListBeansParent.get(0));
        }
        // Example: isBuy values 0, 1, 1 with isRefresh false give position 1. Both lists jump to
        // entry 1, its privileges replace entry 0's, and bottom_tip is hidden.
        if (position != -1) {
            btn_recyclerview.getLayoutManager().scrollToPosition(position);
            recyclerView.getLayoutManager().scrollToPosition(position);
            vipEquityAdapter.setNewData(interestListBeansParent.get(position));
        }
        if ((position == -1 && !isRefresh)) {//是否显示购买vip文案（没有已购VIP，并且不是刷新状态）
            if (bottom_tip.getVisibility() == View.GONE) {
                bottom_tip.setVisibility(View.VISIBLE);
            }
        } else {
            if (bottom_tip.getVisibility() == View.VISIBLE) {
                bottom_tip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Method 2 goes to WeChat and 1 to Alipay. Any other value is ignored.
     */
    @Override
    public void getPayInfoOk(int paymentMethod, PayInfoBean data) {
        if (paymentMethod == 2) {
            wechatPay(data);
        } else if (paymentMethod == 1) {
            aliPay(data);
        }
    }

    private void aliPay(PayInfoBean payInfoBean) {
        // payV2 runs on a new thread. Its result map is posted to mHandler under SDK_PAY_FLAG
        // instead of being handled on that thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(payInfoBean.getData().getAlipayStr(), true);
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

    /**
     * The no-argument Handler constructor binds mHandler to the looper of the thread that
     * constructed this fragment, so the toasts below run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Map<String, String> payResult = (Map<String, String>) msg.obj;
                    String resultStatus = payResult.get("resultStatus");
                    String memo = payResult.get("memo");
                    // Status 9000 runs paySuccess after a 300 ms delay through weakHandler. Every
                    // other status shows its own toast, and payFailed then adds a second failure
                    // toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                paySuccess();
                            }
                        };
                        weakHandler.postDelayed(runnable, 300);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ArmsUtils.makeText(getActivity(), "正在处理中");
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            ArmsUtils.makeText(getActivity(), "订单支付失败。" + "(" + memo + ")");
                        } else if (TextUtils.equals(resultStatus, "5000")) {
                            ArmsUtils.makeText(getActivity(), "请勿重复请求");
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            ArmsUtils.makeText(getActivity(), "取消支付");
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            ArmsUtils.makeText(getActivity(), "网络连接出错");
                        } else {
                            ArmsUtils.makeText(getActivity(), "未知结果");
                        }
                        payFailed();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    IWXAPI msgApi;
    PayReq req;
    /**
     * Set to 1 by wechatPay, otherwise -1. onResume checks the stored WeChat result only while it
     * is 1.
     */
    int b_code = -1;

    @Override
    public void onResume() {
        super.onResume();
        // Example: after wechatPay, a resume that reads weChat_code 0 resets it to -1 and calls
        // paySuccess, while b_code stays 1. The next resume reads -1 and clears b_code silently. A
        // stored -2 clears b_code and calls payFailed. Any other value clears it with no message.
        if (b_code == 1) {
            String code = SPUtils.getInstance().getString("weChat_code", "-1");
            if (code.equals("0")) {
                SPUtils.getInstance().put("weChat_code", "-1");
                paySuccess();
            } else {
                b_code = -1;
                if (code.equals("-2")) {
                    payFailed();
                }
            }
        }
    }

    private void wechatPay(PayInfoBean data) {
        // Sets b_code first so the next onResume checks the result. Every request field comes from
        // the response's nonceStr object, and the app is registered again with that response's app
        // id before sending.
        b_code = 1;
        req.appId = data.getData().getNonceStr().getAppId();
        req.partnerId = data.getData().getNonceStr().getPartnerId();
        req.prepayId = data.getData().getNonceStr().getPrepayId();
        req.packageValue = data.getData().getNonceStr().getPackageX();
        req.nonceStr = data.getData().getNonceStr().getNonceStr();
        req.timeStamp = data.getData().getNonceStr().getTimeStamp();
        req.sign = data.getData().getNonceStr().getSign();
        msgApi.registerApp(data.getData().getNonceStr().getAppId());
        msgApi.sendReq(req);
    }

    /**
     * Stores isVip 1, shows a toast, and reloads with true. This is the only getVipCate call in
     * this class that passes true.
     */
    public void paySuccess() {
        SPUtils.getInstance().put("isVip", 1);
        ArmsUtils.makeText(getActivity(), "支付成功");
        mPresenter.getVipCate(true);
    }

    public void payFailed() {
        ArmsUtils.makeText(getActivity(), "支付失败");
    }

    /**
     * Event-bus subscriber for the 更新Vip tag. Any posted VipUpdateBean reloads the tiers with
     * false.
     */
    @Subscriber(tag = "更新Vip")
    public void update(VipUpdateBean vipUpdateBean) {
        mPresenter.getVipCate(false);
    }

}
