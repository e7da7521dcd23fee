/*
 * Dagger component for the integral screen. The builder collects the view and the shared
 * AppComponent, and inject() hands IntegralActivity the members built from IntegralModule and
 * those inputs.
 */
package com.example.personalcenter.di.component;

import com.example.personalcenter.di.module.IntegralModule;
import com.example.personalcenter.mvp.contract.IntegralContract;
import com.example.personalcenter.mvp.ui.activity.IntegralActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = IntegralModule.class, dependencies = AppComponent.class)
public interface IntegralComponent {
    /**
     * Sets IntegralActivity's injected members. Anything it asks for must come from
     * IntegralModule, the view or AppComponent.
     */
    void inject(IntegralActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        IntegralComponent.Builder view(IntegralContract.View view);

        IntegralComponent.Builder appComponent(AppComponent appComponent);

        IntegralComponent build();
    }
}
