/*
 * Shows a web page inside an in-app WebView, reached through the /public/webview route or the
 * gotoWebView helpers. initV reads the address from the "webView" extra and appends an apiversion
 * parameter. For type "bzfk" with a saved userId, it also adds userId, token and a timestamp read
 * from SPUtils. It then creates the WebView, adds it to the frame layout and calls id_web, which
 * either shows the empty placeholder or configures and loads the page through init_webView. Page
 * progress drives the progress bar, the page title becomes the screen title, and onDestroy
 * detaches and destroys the WebView.
 */
package me.jessyan.armscomponent.commonres.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.ui.CommonActivity;

@Route(path = "/public/webview")
public class WebViewPublicActivity extends CommonActivity {



    /**
     * Final address to load; it is replaced by the extra in initV and stays empty or null when
     * none was given, which id_web treats as nothing to show.
     */
    private String url = "";
    /**
     * Created in initV rather than inflated from the layout, so onDestroy removes it from its
     * parent and destroys it itself.
     */
    private WebView webviewContent;
    FrameLayout webviewLin;
    RelativeLayout webviewEmpty;
    ProgressBar webviewProgressBar;
    RelativeLayout webviewRel;

    @Override
    protected int provideContentViewId() {
        return R.layout.public_activity_public_webview;
    }

    @Override
    protected void initV(@Nullable Bundle savedInstanceState) {
        webviewLin = (FrameLayout) findViewById(R.id.webview_lin);
        webviewEmpty = (RelativeLayout) findViewById(R.id.webview_empty);
        webviewProgressBar = (ProgressBar) findViewById(R.id.webview_progressBar);
        webviewRel = (RelativeLayout) findViewById(R.id.webview_rel);
        url = getIntent().getStringExtra("webView");
        StringBuilder builder = new StringBuilder();
        builder.append(url);
        // an address that already has a query gets the parameters after "&"
        String separator = String.valueOf(url).contains("?") ? "&" : "?";

        // Example: "a/b" with type bzfk and stored userId 7 becomes "a/b?userId=7&token=<stored
        // token>&apiversion=v1.0.0&time=<current millis>"; any other type, or no stored userId,
        // gives "a/b?apiversion=v1.0.0".
        if ("bzfk".equals(getIntent().getStringExtra("type")) && !TextUtils.isEmpty(SPUtils.getInstance().getString("userId",""))) {
            builder.append(separator + "userId=" + SPUtils.getInstance().getString("userId",""));
            builder.append("&token=" + SPUtils.getInstance().getString("token",""));
            builder.append("&apiversion=v1.0.0");
            builder.append("&time=" + System.currentTimeMillis());
        } else {
            builder.append(separator + "apiversion=v1.0.0");
        }

        // The built string is kept only for a non-empty address; a null one would otherwise become
        // "null?apiversion=v1.0.0" and the empty view would never show.
        if (!TextUtils.isEmpty(url)) {
            url = builder.toString();
        }

        webviewContent = new WebView(this);
        webviewLin.addView(webviewContent);

        id_web();


        // Tapping the empty view re-runs id_web, which checks url again and, when it is set,
        // reapplies the settings and reloads the page.
        webviewEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                id_web();
            }
        });

    }


    /**
     * Always passes type "bzfk", so the user parameters are appended whenever a userId is saved.
     */
    public static void gotoWebView(Context context, String webView) {
        Intent intent = new Intent(context, WebViewPublicActivity.class);
        intent.putExtra("webView", webView);
        intent.putExtra("type", "bzfk");
        context.startActivity(intent);
    }

    /**
     * Any type other than "bzfk" gets only the apiversion parameter.
     */
    public static void gotoWebView(Context context, String webView, String type) {
        Intent intent = new Intent(context, WebViewPublicActivity.class);
        intent.putExtra("webView", webView);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Switches between the empty view and the WebView plus progress bar according to url; the page
     * is configured and loaded only in the non-empty case.
     */
    private void id_web() {
        if (TextUtils.isEmpty(url)) {
            webviewEmpty.setVisibility(View.VISIBLE);
            webviewContent.setVisibility(View.GONE);
            webviewProgressBar.setVisibility(View.GONE);
        } else {
            webviewEmpty.setVisibility(View.GONE);
            webviewContent.setVisibility(View.VISIBLE);
            webviewProgressBar.setVisibility(View.VISIBLE);
            init_webView();
        }
    }

    private void init_webView() {
        WebSettings settings = webviewContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        int mDensity = getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        switch (mDensity) {
            case 120:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case 160:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case 240:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
        }
        if (DeviceUtils.hasInternet(this)) {
            webviewContent.clearCache(true);//如果有网络，加载最新的页面，没有就就读取缓存内容
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置默认缓存模式
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先读取缓存，没有缓存再从网络加载
        }

        // Returning true after loadUrl keeps followed links inside this WebView instead of handing
        // them to another app.
        webviewContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webviewContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // At 100 the bar hides; any lower value shows it with that progress.
                if (progress == 100) {
                    webviewProgressBar.setVisibility(View.GONE);
                } else {
                    webviewProgressBar.setVisibility(View.VISIBLE);
                    webviewProgressBar.setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // tvTitle is not declared here, so it is an inherited field; the page's title
                // replaces the screen title.
                tvTitle.setText(title);
            }
        });
        webviewContent.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from the frame layout before it is stopped, cleared and
        // destroyed, so the view tree no longer holds it; super.onDestroy runs last.
        if (webviewContent != null) {
            ViewParent parent = webviewContent.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webviewContent);
            }
            webviewContent.stopLoading();
            webviewContent.getSettings().setJavaScriptEnabled(false);
            webviewContent.clearHistory();
            webviewContent.clearView();
            webviewContent.removeAllViews();
            webviewContent.destroy();
        }
        super.onDestroy();
    }

    /**
     * Empty: this activity takes nothing from the AppComponent.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
