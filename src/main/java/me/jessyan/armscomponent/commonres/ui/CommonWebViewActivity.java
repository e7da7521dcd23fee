/*
 * Base activity that shows a web page inside the shared toolbar layout. initV finds the WebView
 * and progress bar and reads the URL from the "webView" intent extra. It lets subclasses adjust
 * the URL, tags it with a version and a timestamp, configures and loads the WebView, then calls
 * the subclass's loadData. Loading progress drives the progress bar, and the page title fills the
 * toolbar title. Back presses walk the page history first, and onDestroy detaches and destroys the
 * WebView before the base cleanup.
 */
package me.jessyan.armscomponent.commonres.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.DeviceUtils;

import me.jessyan.armscomponent.commonres.R;

public abstract class CommonWebViewActivity<P extends IPresenter> extends CommonActivity<P> {

    protected WebView view_web;
    protected ProgressBar wb_progress;
    protected String url;

    @Override
    protected void initV(@Nullable Bundle savedInstanceState) {

        view_web = findViewById(R.id.public_view_web);
        wb_progress = findViewById(R.id.public_wb_progressbar);

        // The subclass layout must contain public_view_web and public_wb_progressbar. Without them
        // the activity shows a toast and finishes instead of loading.
        if (null == view_web || null == wb_progress) {
            showToast("webview相关id未定义");
            finish();
            return;
        }
        url = getIntent().getStringExtra("webView");
        if (mIvBack != null)
            mIvBack.setOnClickListener(listener);
        // This hook runs before dealWithUrl2, so any change it makes to url gets the version and
        // time parameters appended.
        dealWithUrl();
        url = dealWithUrl2(url);
        initWebview();
        loadData();
    }


    protected void dealWithUrl(){
        //交给子类重写
    }

    public static final String dealWithUrl2(String url) {
        if (url != null && !url.contains("apiversion")) {
            if (!url.contains("?")) {
                url += "?apiversion=v" + "1.0.0";
            } else if (url.lastIndexOf("?") == url.length() - 1) {
                url += "apiversion=v" + "1.0.0";
            } else {
                url += "&apiversion=v" + "1.0.0";
            }
        }

        if (TextUtils.isEmpty(url))
            return "";
        return url + "&time=" + System.currentTimeMillis();
    }


    protected abstract void loadData();

    /**
     * Attached only to the back button in initV; clicks from other ids are ignored.
     */
    protected View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.public_toolbar_back) {
                onBackPressed();
            }
        }
    };

    @SuppressLint("JavascriptInterface")
    private void initWebview() {
        WebSettings websettings = view_web.getSettings();
        websettings.setJavaScriptEnabled(true);
        websettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        websettings.setAllowFileAccess(true);
        websettings.setAppCacheEnabled(true);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int dpi = dm.densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        switch (dpi) {
            case 120://LDPI
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case 160://MDPI
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case 240://HDPI
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
        }
        // With a connection, the cache is cleared and loads follow the HTTP cache headers.
        // Offline, cached copies are used when present, even stale ones, before trying the
        // network.
        if (DeviceUtils.hasInternet(this)) {
            // 根据cache-control获取数据。
            view_web.clearCache(true);
            websettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // 没网，拿缓存。
            websettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Returning true after loadUrl keeps every link navigation inside this WebView.
        view_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        view_web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and shows the value otherwise, so it reappears for each new
                // page load.
                if (newProgress == 100) {
                    wb_progress.setVisibility(View.GONE);
                } else {
                    wb_progress.setVisibility(View.VISIBLE);
                    wb_progress.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tvTitle.setText(title);
            }
        });
        // The object is exposed to page scripts under the name androidCallback, but only when a
        // subclass returns one.
        if(getJavaMethod()!=null){
            view_web.addJavascriptInterface(getJavaMethod(), "androidCallback");
        }
        view_web.loadUrl(url);
    }

    /**
     * The default of null means no JavaScript bridge is added.
     */
    protected Object getJavaMethod(){
        return null;
    }

    @Override
    protected void onDestroy() {
        if (view_web != null) {
            // The WebView is removed from its parent first, because it must be out of the view
            // hierarchy before destroy is called.
            ViewParent parent = view_web.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(view_web);
            }

            view_web.stopLoading();
            view_web.getSettings().setJavaScriptEnabled(false);
            view_web.clearHistory();
            view_web.clearView();
            view_web.removeAllViews();
            view_web.destroy();
        }

        super.onDestroy();
    }

    /**
     * webview返回
     */
    @Override
    public void onBackPressed() {
        // Steps back through the page history while there is any; only on the first page does the
        // activity itself handle back.
        if (view_web.canGoBack()) {
            view_web.goBack();
        } else
            super.onBackPressed();
    }
}
