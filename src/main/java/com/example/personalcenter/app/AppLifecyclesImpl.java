package com.example.personalcenter.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

/**
 * 此类只是  Application 的代理类, 并不真正去继承 Application
 * 开发中所有需要在 Application 的生命周期中所做的事情都可以在此类中实现
 * 此类将会在 Application 的生命周期内回调相应的方法
 */
public class AppLifecyclesImpl implements AppLifecycles {


    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        // LeakCanary runs heap analysis in its own process, which also creates the Application;
        // returning here keeps app setup out of it. Any setup added to onCreate must go after this
        // check.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
