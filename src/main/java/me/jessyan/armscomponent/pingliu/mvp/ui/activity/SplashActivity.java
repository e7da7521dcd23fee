/*
 * Shows the splash layout, then after SPLASH_MILLIS routes to the main screen through ARouter and
 * closes itself.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import me.jessyan.armscomponent.commonsdk.core.RouterHub;
import me.jessyan.armscomponent.pingliu.R;

/**
 * 启动页: 停留片刻后进入主页
 */
@Route(path = RouterHub.APP_SPLASHACTIVITY)
public class SplashActivity extends BaseActivity<IPresenter> {
    /**
     * Delay before leaving, in milliseconds: 1500 means one and a half seconds on screen.
     */
    public static final long SPLASH_MILLIS = 1500;

    /**
     * Built while the activity is being created, so it posts to that thread's looper and the
     * delayed navigation runs there.
     */
    private final Handler handler = new Handler();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Navigating and then finishing means a back press on the main screen does not return to
        // the splash.
        handler.postDelayed(() -> {
            ARouter.getInstance().build(RouterHub.APP_MAINACTIVITY).navigation(this);
            finish();
        }, SPLASH_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending navigation, so leaving the splash early does not open the main screen
        // afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
