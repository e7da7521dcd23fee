/*
 * Hosts the membership web page in a WebView and lets that page start paid upgrades through a
 * JavaScript bridge. Every page URL is built the same way: specialUrl, or a default member page
 * when it is empty, plus the stored userId and token, an API version and a timestamp. When the
 * page calls grade, a pay-type dialog asks the presenter for payment info, and getPayInfoOk passes
 * it to WeChat or Alipay. Alipay results come back through mHandler. WeChat results are read in
 * onResume from a stored code, guarded by b_code. A successful payment reloads the page, adding
 * the bought grade when it is known.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.WeakHandler;

import java.util.Map;

import me.jessyan.armscomponent.commonres.dialog.PayTypeDialog;
import me.jessyan.armscomponent.commonsdk.VipUpdateBean;
import me.jessyan.armscomponent.commonsdk.utils.SpkeyUtil;
import me.jessyan.armscomponent.pingliu.R;
import me.jessyan.armscomponent.pingliu.di.component.DaggerVipWebFragmentComponent;
import me.jessyan.armscomponent.pingliu.mvp.contract.VipWebFragmentContract;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PayInfoBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.WebJumpUrlBean;
import me.jessyan.armscomponent.pingliu.mvp.presenter.VipWebFragmentPresenter;
import me.jessyan.armscomponent.pingliu.mvp.ui.activity.MainActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class VipWebFragmentFragment extends BaseFragment<VipWebFragmentPresenter> implements VipWebFragmentContract.View {

    @BindView(R.id.wb_progressBar)
    ProgressBar wbProgressBar;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.view_bg)
    View view_bg;
    @BindView(R.id.webview_view)
    View webview_view;

    /**
     * Used only to run paySuccess 300 ms after an Alipay success.
     */
    private WeakHandler weakHandler = new WeakHandler();

    /**
     * Base page address, set at most once by the "vipFragmentUrl" event and stored without its
     * query. While it is empty, every URL builder and the host check in shouldOverrideUrlLoading
     * fall back to the default member page.
     */
    private String specialUrl;

    public static VipWebFragmentFragment newInstance() {
        return new VipWebFragmentFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which JavaMethod.grade later calls through the pay dialog.
        DaggerVipWebFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vip_web, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // msgApi and req must exist before any payment, because wechatPay fills this single req
        // and sends it through msgApi. wechatPay registers again, using the app id from the server
        // response.
        msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        req = new PayReq();
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        initWebView();
    }

    private void initWebView() {
        mWebView.setWebViewClient(new WebViewClient() {
            // Set by onReceivedError and never reset in this client. After the first failure,
            // onPageFinished leaves the error background in place, and only loadUrl (for example a
            // tap on view_bg) switches back to the web view.
            private boolean loadError;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // only the member page's own host stays in this web view, which carries androidCallback;
                // a link to another site opens in the browser
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(TextUtils.isEmpty(specialUrl) ? "http://vip.example/member/core.html" : specialUrl).getHost())) {
                    view.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                // Returning true in both branches means the WebView never follows a link by
                // itself. Every navigation goes through the explicit loadUrl or the ACTION_VIEW
                // intent above.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // Hides the web content behind view_bg, whose click listener retries with loadUrl.
                webview_view.setVisibility(View.GONE);
                view_bg.setVisibility(View.VISIBLE);
                loadError = true;

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!loadError) {
                    view_bg.setVisibility(View.GONE);
                    webview_view.setVisibility(View.VISIBLE);
                }

            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //验证该控件是否为空
                if (wbProgressBar != null) {
                    // Only exactly 100 hides the bar. Any lower value shows it again, so each new
                    // load brings it back.
                    if (newProgress == 100) {
                        //加载完毕时
                        wbProgressBar.setVisibility(View.GONE);
                    } else {
                        //加载中
                        wbProgressBar.setVisibility(View.VISIBLE);
                        //设置当前的进度值
                        wbProgressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        WebSettings webSettings = mWebView.getSettings();

        /*
         * 设置WebView的属性，此处可以设置，是否支持执行Javascript
         */
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);

        /**
         * 设置webview缓存
         */
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        // The app cache lives in the activity's cache directory, capped at 8 * 1024 * 1024 =
        // 8,388,608 bytes.
        webSettings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // Appends the app's version name to the existing user agent, so the page can tell it runs
        // inside this app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";/jxj/app/android/" + AppUtils.getAppVersionName());
        // Page scripts can call JavaMethod's annotated methods as androidCallback. It is
        // registered before the first loadUrl below, so the first page already sees it.
        mWebView.addJavascriptInterface(new JavaMethod(), "androidCallback");
        loadUrl();
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadUrl();
            }
        });

    }

    /**
     * Builds and loads the page URL on the UI thread. For example, with specialUrl empty, userId
     * "42" and token "t", it loads the default page with
     * ?userId=42&token=t&apiversion=v1.0.0&v=<current millis>. view_bg is hidden at once, before
     * the load completes.
     */
    private void loadUrl() {

        ViewUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StringBuilder url = new StringBuilder();
                url.append(TextUtils.isEmpty(specialUrl) ? "http://vip.example/member/core.html" : specialUrl);
                url.append("?userId=" + SPUtils.getInstance().getString("userId"));
                url.append("&token=" + SPUtils.getInstance().getString("token"));
                url.append("&apiversion=v1.0.0");
                // The v value changes on every call, so no two loads request the same URL.
                url.append("&v=" + System.currentTimeMillis());
                mWebView.loadUrl(url.toString());
                view_bg.setVisibility(View.GONE);
                webview_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Casts the host activity, so this fragment must sit inside MainActivity or the cast throws
     * ClassCastException. hideLoading has the same requirement.
     */
    @Override
    public void showLoading() {
        ((MainActivity) getActivity()).setShowLoadingDialog();
    }

    @Override
    public void hideLoading() {
        ((MainActivity) getActivity()).setHideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {


                    // msg.obj is the Map returned by PayTask.payV2 in aliPay.
                    @SuppressWarnings("unchecked")
                    Map<String, String> payResult = (Map<String, String>) msg.obj;
                    /*
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.get("resultStatus");
                    String memo = payResult.get("memo");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                paySuccess();
                            }
                        };
                        // Success does not reload the page right away. paySuccess runs 300 ms
                        // later through weakHandler.
                        weakHandler.postDelayed(runnable, 300);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ArmsUtils.makeText(getActivity(), "正在处理中");

                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            ArmsUtils.makeText(getActivity(), "订单支付失败。(" + memo + ")");

                        } else if (TextUtils.equals(resultStatus, "5000")) {
                            ArmsUtils.makeText(getActivity(), "请勿重复请求");

                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            ArmsUtils.makeText(getActivity(), "取消支付");

                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            ArmsUtils.makeText(getActivity(), "网络连接出错");

                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            ArmsUtils.makeText(getActivity(), "未知结果");

                        }
                        // Every status other than "9000", including "8000", shows its own toast
                        // and then the generic failure toast.
                        payFailed();
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // b_code == 1: returning from a WeChat payment started in wechatPay
        if (b_code == 1) {

            // The code is read with default "-1". For "0", the code is reset but b_code stays 1.
            // On the next resume the code is "-1", so the else branch sets b_code to -1 with no
            // toast.
            String code = SPUtils.getInstance().getString("weChat_code", "-1");

            if (code.equals("0")) {
                SPUtils.getInstance().put("weChat_code", "-1");
                paySuccess();

            } else {
                // Any code other than "0" ends the wait. Only "-2" shows a failure; "-1" and other
                // values pass silently.
                b_code = -1;
                if (code.equals("-2")) {
                    payFailed();

                }
            }

        }
    }


    /**
     * VIP grade from the last getPayInfoOk. While it is -1, paySuccess leaves vipGrade out of the
     * URL. It is not reset after a payment.
     */
    private int grade = -1;

    @Override
    public void getPayInfoOk(int payType, PayInfoBean payInfoBean, int grade) {
        this.grade = grade;
        // 2: WeChat Pay, 1: Alipay
        if (payType == 2) {
            wechatPay(payInfoBean);
        } else if (payType == 1) {
            aliPay(payInfoBean);
        }
    }

    /**
     * The only message type mHandler handles.
     */
    private static final int SDK_PAY_FLAG = 10086;

    /**
     * 1 from wechatPay until onResume sees a non-"0" code, -1 otherwise. onResume checks the
     * WeChat result only while it is 1.
     */
    int b_code = -1;

    IWXAPI msgApi;
    PayReq req;

    /**
     * Sets b_code before sending, so the onResume that follows the return from WeChat checks the
     * stored result. All seven request fields come from payInfoBean.getData().getNonceStr() and
     * overwrite the shared req.
     */
    private void wechatPay(PayInfoBean payInfoBean) {
        b_code = 1;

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

    /**
     * Reloads the page on the UI thread. When grade is known, vipGrade goes between token and
     * apiversion; with grade 2 the URL reads ...&token=t&vipGrade=2&apiversion=v1.0.0&v=<millis>.
     * Called from onResume and from the weakHandler runnable.
     */
    public void paySuccess() {

        ViewUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StringBuilder url = new StringBuilder();
                if (grade != -1) {
                    url.append(TextUtils.isEmpty(specialUrl) ? "http://vip.example/member/core.html" : specialUrl);
                    url.append("?userId=" + SPUtils.getInstance().getString("userId"));
                    url.append("&token=" + SPUtils.getInstance().getString("token"));
                    url.append("&vipGrade=" + grade);
                    url.append("&apiversion=v1.0.0");
                    url.append("&v=" + System.currentTimeMillis());
                } else {
                    url.append(TextUtils.isEmpty(specialUrl) ? "http://vip.example/member/core.html" : specialUrl);
                    url.append("?userId=" + SPUtils.getInstance().getString("userId"));
                    url.append("&token=" + SPUtils.getInstance().getString("token"));
                    url.append("&apiversion=v1.0.0");
                    url.append("&v=" + System.currentTimeMillis());
                }

                mWebView.loadUrl(url.toString());


            }
        });

        ArmsUtils.makeText( getActivity(), "支付成功");


    }

    public void payFailed() {

        ArmsUtils.makeText( getActivity(), "支付失败");

    }

    /**
     * payV2 is run on a new thread, and its result map is handed to mHandler as an SDK_PAY_FLAG
     * message. Nothing here waits for the thread.
     */
    private void aliPay(PayInfoBean payInfoBean) {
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

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Reloads the page when the "更新Vip" event arrives, which refPage posts from the bridge. In
     * this URL apiversion comes before token, and vipGrade is never added.
     */
    @Subscriber(tag = "更新Vip")
    public void update(VipUpdateBean vipUpdateBean) {
        StringBuilder url = new StringBuilder();
        url.append(TextUtils.isEmpty(specialUrl) ? "http://vip.example/member/core.html" : specialUrl);
        url.append("?userId=" + SPUtils.getInstance().getString("userId"));
        url.append("&apiversion=v1.0.0");
        url.append("&token=" + SPUtils.getInstance().getString("token"));
        url.append("&v=" + System.currentTimeMillis());
        mWebView.loadUrl(url.toString());

    }

    /**
     * Only the first non-empty address is kept; later events return at once. The query is cut off,
     * so "page.html?a=1" becomes "page.html". An empty string leaves specialUrl empty, so the
     * default page loads and a later event can still set it.
     */
    @Subscriber(tag = "vipFragmentUrl")
    public void update(String url) {
        if (!TextUtils.isEmpty(specialUrl)) {
            return;
        }
        if (url.contains("?")) {
            url = url.split("\\?")[0];
        }
        specialUrl = url;
        StringBuilder u = new StringBuilder();
        u.append(TextUtils.isEmpty(specialUrl) ? "http://vip.example/member/core.html" : specialUrl);
        u.append("?userId=" + SPUtils.getInstance().getString("userId"));
        u.append("&apiversion=v1.0.0");
        u.append("&token=" + SPUtils.getInstance().getString("token"));
        u.append("&v=" + System.currentTimeMillis());
        mWebView.loadUrl(u.toString());

    }

    /**
     * Bridge object passed to addJavascriptInterface. Where a method takes msg, the page sends
     * JSON that is parsed into WebJumpUrlBean.
     */
    public  class JavaMethod {

        // msg: JSON with the chosen membership's id, grade and money
        @JavascriptInterface
        public void grade(String msg) {
            // A logged-out user is sent to login with doWhat 3, and no pay dialog appears.
            if (!SPUtils.getInstance().getBoolean("IS_LOGIN")) {
                ARouter.getInstance().build("/login/LoginActivity")
                        .withInt("doWhat", 3)
                        .navigation();
                return;
            }

            WebJumpUrlBean bean = new Gson().fromJson(msg, WebJumpUrlBean.class);

            // the bridge is called on the web view's own thread; the dialog needs the main thread
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog shows the amount sent by the page. bean stays captured for the
                    // pay callback below.
                    final PayTypeDialog payDialog = new PayTypeDialog((Activity) mContext, bean.getMoney());
                    payDialog.setPayCallBack(new PayTypeDialog.PayCallBack() {
                        @Override
                        public void pay(boolean isWechat, String money) {
                            payDialog.dismissDialog2();
                            // WeChat maps to payType 2 and otherwise 1, the same codes
                            // getPayInfoOk branches on. The page's id and grade go to the
                            // presenter, and getPayInfoOk later receives a grade back.
                            if (isWechat) {
                                mPresenter.vipPay(2, bean.getId(),bean.getGrade());
                            } else {
                                mPresenter.vipPay(1, bean.getId(),bean.getGrade());
                            }
                        }

                        @Override
                        public void clickProtocol() {
                        }
                    });
                    payDialog.showDialog2();
                }
            });

        }

        @JavascriptInterface
        public void jumpUrl(String msg) {
            WebJumpUrlBean bean = new Gson().fromJson(msg, WebJumpUrlBean.class);
            // Type 1 opens the equity page with its title bar. Any other type also passes
            // needHideTitle=true.
            if(bean.getType()==1){
                ARouter.getInstance()
                        .build("/VipEquity/VIPEQUITY_ACTIVITY")
                        .withString("url", bean.getUrl())
                        .navigation();
            }else{
                ARouter.getInstance()
                        .build("/VipEquity/VIPEQUITY_ACTIVITY")
                        .withBoolean("needHideTitle", true)
                        .withString("url", bean.getUrl())
                        .navigation();
            }
        }

        @JavascriptInterface
        public void memberEquityDraw(String msg) {

        }
        @JavascriptInterface
        public void refPage() {
            // The tag matches update(VipUpdateBean) above, which reloads the page.
            EventBus.getDefault().post(new VipUpdateBean(), "更新Vip");
        }
        @JavascriptInterface
        public void goMemberShare() {
            // Login is checked through SpkeyUtil here, whereas grade reads the IS_LOGIN flag
            // directly. The login screen opens without a doWhat value.
            if(SpkeyUtil.isLogin()){
                ARouter.getInstance().build("/home/INVITE_FRIEND_ACTIVITY")
                        .navigation();
            }else{
                ARouter.getInstance().build("/login/LoginActivity")
                        .navigation();
            }
        }
    }
}
