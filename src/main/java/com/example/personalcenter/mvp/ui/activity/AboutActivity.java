/*
 * Shows an about screen with the app version, a phone button and a service icon. The inject call
 * in setupActivityComponent fills mPresenter and mErrorHandler, and the phone button's permission
 * request reads that error handler. initV sets the title and version text and wires the two click
 * listeners. A phone tap asks for permission through PermissionUtil and, on success, shows a
 * dialog whose confirm button starts an ACTION_CALL intent. The service icon hands off to
 * ImUtil.initIM, and the view callbacks show toasts, start activities or finish, with loading left
 * as no-ops.
 */
package com.example.personalcenter.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.personalcenter.R;
import com.example.personalcenter.R2;
import com.example.personalcenter.di.component.DaggerAboutComponent;
import com.example.personalcenter.mvp.contract.AboutContract;
import com.example.personalcenter.mvp.presenter.AboutPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.dialog.BaseTipDialog;
import me.jessyan.armscomponent.commonres.ui.CommonActivity;
import me.jessyan.armscomponent.commonsdk.im.ImUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Registered under this ARouter path, so other modules can open the screen by path string without
 * referencing the class.
 */
@Route(path = "/PersionalCenter/AboutCenterActivity")
public class AboutActivity extends CommonActivity<AboutPresenter> implements AboutContract.View {
    @BindView(R2.id.telephone_btn)
    View telephone_btn;
    @BindView(R2.id.service_icon)
    View service_icon;
    @BindView(R2.id.version)
    TextView version;
    /**
     * Filled by AboutActivity_MembersInjector when the component's inject runs. It is passed to
     * PermissionUtil so errors from the permission request go through it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Created on the first granted permission request and reused afterwards, so its content and
     * listener are set only once.
     */
    private BaseTipDialog baseTipDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initV(@Nullable Bundle bundle) {
        tvTitle.setText("关于");
        // The version name is read from the installed package at runtime and appended to a fixed
        // label.
        version.setText("示例V"+ DeviceUtils.getVersionName(this));
        telephone_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new RxPermissions bound to this activity is built on each tap. Only a granted
                // permission leads to showDialDialog; a plain denial shows a toast, and a denial
                // with never-ask-again does nothing.
                PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        //请求权限成功
                        showDialDialog();
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ArmsUtils.makeText(AboutActivity.this, "请求权限失败");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                    }
                }, new RxPermissions(AboutActivity.this), mErrorHandler);
            }
        });
        service_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes this activity as the context; no result from ImUtil.initIM is handled
                // here.
                ImUtil.initIM(AboutActivity.this);
            }
        });
    }

    private void showDialDialog() {
        if (baseTipDialog == null)
            baseTipDialog = new BaseTipDialog(this).setContent("联系电话", "400-000-0000", "拨打")
                    .setListener(new BaseTipDialog.ClickListener() {
                        @Override
                        public void sure() {
                            Intent intent = new Intent();
                            // ACTION_CALL places the call directly instead of opening the dialer,
                            // which is why the tap goes through PermissionUtil.callPhone before
                            // this dialog can appear.
                            intent.setAction(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:4000000000"));
                            startActivity(intent);
                        }

                        @Override
                        public void dismiss() {
                        }
                    });
        baseTipDialog.showDialog2();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected here before any toast is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before it is handed to ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
