/*
 * Activity-scoped Dagger component for the personal-centre screen. It combines the screen's View
 * instance, the app-wide AppComponent and the bindings in PersionalCenterModule, and injects them
 * into PersionalCenterActivity.
 */
package com.example.personalcenter.app.di.component;

import com.example.personalcenter.app.di.module.PersionalCenterModule;
import com.example.personalcenter.app.mvp.contract.PersionalCenterContract;
import com.example.personalcenter.app.mvp.ui.activity.PersionalCenterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <pre>
 * desc   : Dragger注入桥梁 Component
 * </pre>
 */
@ActivityScope
@Component(modules = PersionalCenterModule.class, dependencies = AppComponent.class)
public interface PersionalCenterComponent {
    void inject(PersionalCenterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View is bound as an instance, so callers must supply it, along with the
         * AppComponent, before build().
         */
        @BindsInstance
        Builder view(PersionalCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersionalCenterComponent build();
    }
}
