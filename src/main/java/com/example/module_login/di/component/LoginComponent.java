/*
 * Declares the Dagger graph that injects LoginActivity, drawing bindings from LoginModule and from
 * AppComponent under activity scope. The builder must be given both the LoginContract.View
 * instance and the AppComponent before build is called.
 */
package com.example.module_login.di.component;

import com.example.module_login.di.module.LoginModule;
import com.example.module_login.mvp.contract.LoginContract;
import com.example.module_login.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * LoginComponent，这是一个Dagger 2接口，用于向LoginActivity注入依赖。
 */

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent component);

        LoginComponent build();
    }
}
