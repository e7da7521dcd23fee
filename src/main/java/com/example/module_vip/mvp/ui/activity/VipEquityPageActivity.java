/*
 * Shows the page named by the url argument in a WebView, with a progress bar, and copies the page
 * title into the title bar. Dagger supplies the presenter in setupActivityComponent, and initV
 * then sets up the title bar and the WebView before loading. Script on the page reaches the app
 * through the androidCallback bridge, which can close this screen, open another copy of it for a
 * new url, or post a VIP refresh event.
 */
package com.example.module_vip.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.example.module_vip.R;
import com.example.module_vip.R2;
import com.example.module_vip.di.component.DaggerVipEquityPageComponent;
import com.example.module_vip.mvp.contract.VipEquityPageContract;
import com.example.module_vip.mvp.model.entity.JumpUrlBean;
import com.example.module_vip.mvp.presenter.VipEquityPagePresenter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.armscomponent.commonres.ui.CommonActivity;
import me.jessyan.armscomponent.commonsdk.VipUpdateBean;

import org.simple.eventbus.EventBus;

@Route(path = "/VipEquity/VIPEQUITY_ACTIVITY")
public class VipEquityPageActivity extends CommonActivity<VipEquityPagePresenter> implements VipEquityPageContract.View {

    /**
     * Filled from the "url" extra and loaded by initWebView, so it must be set before initV runs.
     */
    @Autowired
    String url;
    /**
     * Stays false unless the caller passes true.
     */
    @Autowired
    boolean needHideTitle;

    private final int QQ_TYPE = 2;
    private final int PHONE_TYPE = 1;

    //vip特性类型（1:可领取类; 2:可展示详情类）
    public static final int PAGE_TYPE_RECEIVE = 1;
    public static final int PAGE_TYPE_DETAIL = 2;


    @BindView(R2.id.webview)
    WebView mWebView;
    @BindView(R2.id.wb_progress_bar)
    ProgressBar wbProgressBar;

    private Item jsitem;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the shared AppComponent with this activity as the View, then
        // injects the presenter.
        DaggerVipEquityPageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_vip_equity_page;
    }

    @Override
    protected void initV(@Nullable Bundle savedInstanceState) {
        // The title bar is hidden when needHideTitle is false and kept when it is true; jumpUrl
        // type 1 leaves it false, and any other type passes true.
        if (!needHideTitle) {
            hideTitleBar();//外链不用自定义标题 显示的左上角标题
        }
        initWebView();
    }

    private void initWebView() {
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page follows loads in this same WebView, and returning true stops
                // the system from handing the url to another app.
                view.loadUrl(url);
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (wbProgressBar != null) {
                    // At 100 the bar disappears; a lower value such as 40 shows it at 40, so each
                    // new load brings it back.
                    if (newProgress == 100) {
                        wbProgressBar.setVisibility(View.GONE);
                    } else {
                        wbProgressBar.setVisibility(View.VISIBLE);
                        wbProgressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // TextUtils.isEmpty also covers null, so a page with no title clears the old title
                // text.
                if (TextUtils.isEmpty(title)) {
                    tvTitle.setText("");
                }else {
                    tvTitle.setText(title);
                }
                super.onReceivedTitle(view, title);
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes, kept under the cache directory set next.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // Appends a marker and the app's version name to the default agent, for example
        // "...;/jht/app/android/1.0.0", and the agent is sent with each request.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";/jht/app/android/" + AppUtils.getAppVersionName());
        // Only the @JavascriptInterface methods of JavaMethod can be called from page script
        // through window.androidCallback.
        mWebView.addJavascriptInterface(new JavaMethod(), "androidCallback");
        // The url loads only after the clients, settings and bridge are in place, so the first
        // page can already see androidCallback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("Fsdfsdfsdfsdfdsfsdfs", url);
                mWebView.loadUrl(url);
            }
        });
    }

    /**
     * 此类用于 javascript 调用 java
     */
    public class JavaMethod {
        /**
         * WebView calls these bridge methods on its own thread, not on the UI thread.
         */
        @JavascriptInterface
        public void close() {
            VipEquityPageActivity.this.finish();
        }

        @JavascriptInterface
        public void jumpUrl(String str) {
            // Type 1 opens a new copy of this route with only the url, so needHideTitle stays
            // false. Any other type, for example 2, also passes needHideTitle = true.
            Gson gson = new Gson();
            JumpUrlBean jumpUrlBean = gson.fromJson(str, JumpUrlBean.class);
            if (jumpUrlBean.getType() == 1) {
                //不需要隐藏标题（使用外链）
                ARouter.getInstance().build("/VipEquity/VIPEQUITY_ACTIVITY")
                        .withString("url", jumpUrlBean.getUrl())
                        .navigation();
            } else {
                //，隐藏标题（不使用外链）
                ARouter.getInstance().build("/VipEquity/VIPEQUITY_ACTIVITY")
                        .withBoolean("needHideTitle", true)
                        .withString("url", jumpUrlBean.getUrl())
                        .navigation();
            }
        }

        /**
         * Leaves this WebView as it is and posts a VipUpdateBean under a fixed EventBus tag; only
         * subscribers to that tag react.
         */
        @JavascriptInterface
        public void refPage() {
            //刷新页面
            EventBus.getDefault().post(new VipUpdateBean(), "\u66f4\u65b0Vip");
        }

        @JavascriptInterface
        public void memberEquityDraw(String str) {
        }
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Holds data only: three public int fields that stay 0 until something sets them.
     */
    public static class Item {
        //是热线
        public int isQq;
        //1 小程序首页
        //2 公司详情页
        //3 小程序代理服务
        //4 小程序电销名片
        public int otherPlatformsId;

        public int isUse;
    }
}
