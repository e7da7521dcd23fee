package com.example.personalcenter.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 此类只要继承了 ConfigModule , 在 Application 的生命周期内就可以得到 Application 此类只是一个配置 Model 的基类,
 * 这个 Model 必须放到 AndroidManifest 中配置, 应用启动时,框架会通过反射实例化这些对象,
 * 并应用这些对象中的方法如果想让自定义的这个 Model 对于 Application 的生命周期类似
 */
public final class GlobalConfiguration implements ConfigModule {
    /**
     * Left empty, so this module keeps the framework's global configuration as is.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    /**
     * Only lifecycles added here receive Application callbacks; without this line
     * AppLifecyclesImpl never runs, including its LeakCanary process check.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // AppLifecycles 的所有方法都会在基类Application的对应的生命周期中被调用, 所以在对应的方法中可以扩展一些自己需要的逻辑
        // 可根据多个 Module 的依赖关系来决定 AppLifecycles 的调用顺序

        lifecycles.add(new AppLifecyclesImpl());

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

}
