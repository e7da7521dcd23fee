/*
 * Application lifecycle hooks for this module, registered by GlobalConfiguration. Only onCreate
 * has a body, and it returns at once inside LeakCanary's analyzer process.
 */
package com.example.module_order_details.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        //LeakCanary 分析进程中不做初始化
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // Any setup added to onCreate belongs below this return so that the analyzer process
            // skips it.
            return;
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
