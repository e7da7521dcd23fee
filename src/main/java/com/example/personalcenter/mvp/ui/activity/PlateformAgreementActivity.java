/*
 * Shows a list of platform agreements. Tapping any of five entries picks a fixed page address by
 * the tapped view's id and opens it in the shared web view screen. Nothing is injected into this
 * screen.
 */
package com.example.personalcenter.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.personalcenter.R;
import com.example.personalcenter.R2;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.armscomponent.commonres.ui.CommonActivity;
import me.jessyan.armscomponent.commonres.view.WebViewPublicActivity;

/**
 * 平台协议
 */
@Route(path = "/PersionalCenter/PlateFormActivity")
public class PlateformAgreementActivity extends CommonActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_plateform_agreement;
    }

    @Override
    protected void initV(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("平台协议");
    }

    /**
     * Annotation arguments must be compile-time constants, so the handler is registered with R2
     * ids. The comparisons below use R ids, which refer to the same views at runtime.
     */
    @OnClick({R2.id.regist, R2.id.pay, R2.id.buy, R2.id.service, R2.id.protect})
    public void onViewClicked(View view) {
        // If the id matches none of the five branches, url stays empty, and that empty address is
        // still passed to the web view.
        String url = "";
        if (view.getId() == R.id.regist) {
            url = "http://static.res.learning.example/pl/reg.html?v=1576637013977";
        } else if (view.getId() == R.id.pay) {
            url = "http://static.res.learning.example/pl/pay.html?v=1576637142664";
        } else if (view.getId() == R.id.buy) {
            url = "http://static.res.learning.example/pl/vippay.html?v=1576637100387";
        } else if (view.getId() == R.id.service) {
            url = "http://static.res.learning.example/pl/platform.html?v=1576637111010";
        } else if (view.getId() == R.id.protect) {
            url = "http://static.res.learning.example/pl/ys.html?v=1576637122096";
        }

        WebViewPublicActivity.gotoWebView(this, url);
    }

    /**
     * Left empty because this screen has no presenter or other dependency to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
