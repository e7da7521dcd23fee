/*
 * Logs fragment lifecycle events through LogUtils, one debug line per callback, using the
 * fragment's toString to tell instances apart.
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.blankj.utilcode.util.LogUtils;

/**
 * 全局 Fragment 生命周期监听 (由 GlobalConfiguration 注册), 记录每个 Fragment 的生命周期
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Only attach, create, resume, pause, destroy and detach are overridden; other callbacks such
     * as started and stopped keep the base class's empty bodies and are not logged.
     */
    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        // The FragmentManager and context arguments are unused; only the fragment reaches the log.
        LogUtils.d(f + " - onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        LogUtils.d(f + " - onFragmentCreated");
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        LogUtils.d(f + " - onFragmentResumed");
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        LogUtils.d(f + " - onFragmentPaused");
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        LogUtils.d(f + " - onFragmentDestroyed");
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        LogUtils.d(f + " - onFragmentDetached");
    }
}
