/*
 * Plugs this module into the framework's configuration. Its only effect is to add one
 * AppLifecyclesImpl to the application lifecycle list; the options builder and the activity and
 * fragment lists are left untouched.
 */
package com.example.module_order_details.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {

    /**
     * Leaves the builder as it is, so this module changes no global options.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Appends instead of replacing, so lifecycles already in the shared list stay registered;
        // each call adds one more instance.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //需要在 AppDelegate 注入 Activity 的生命周期, 使用 {@link Application.ActivityLifecycleCallbacks}
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //需要在 AppDelegate 注入 Fragment 的生命周期, 使用 {@link FragmentManager.FragmentLifecycleCallbacks}
    }
}
