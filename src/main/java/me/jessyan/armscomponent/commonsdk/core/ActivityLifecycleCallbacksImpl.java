/*
 * Logs each activity lifecycle callback through LogUtils, tagging the line with the activity's
 * toString. On every start it also looks up the shared toolbar's back view and, when the page has
 * one, makes a click on it act like the system back key.
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;

import me.jessyan.armscomponent.commonres.R;

/**
 * 全局 Activity 生命周期监听 (由 GlobalConfiguration 注册), 记录每个页面的生命周期;
 * 公共标题栏 (public_toolbar) 的返回按钮在这里统一设置为返回
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtils.d(activity + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtils.d(activity + " - onActivityStarted");
        // Looked up on start rather than on create so the layout set during onCreate is already in
        // place; repeated starts simply replace the earlier listener.
        View back = activity.findViewById(R.id.public_toolbar_back);
        // Pages whose layout lacks the shared toolbar get null here and are left alone.
        if (back != null) {
            back.setOnClickListener(v -> activity.onBackPressed());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtils.d(activity + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtils.d(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtils.d(activity + " - onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LogUtils.d(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.d(activity + " - onActivityDestroyed");
    }
}
