/*
 * Activity-scoped Dagger component for the bind-new-phone screen. Its builder takes the view and
 * the app-wide AppComponent, and inject() then fills BindNewPhoneActivity's injected members from
 * BindNewPhoneModule and AppComponent's exports.
 */
package com.example.personalcenter.di.component;

import com.example.personalcenter.di.module.BindNewPhoneModule;
import com.example.personalcenter.mvp.contract.BindNewPhoneContract;
import com.example.personalcenter.mvp.ui.activity.BindNewPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BindNewPhoneModule.class, dependencies = AppComponent.class)
public interface BindNewPhoneComponent {
    void inject(BindNewPhoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BindNewPhoneComponent.Builder view(BindNewPhoneContract.View view);

        /**
         * This is a required dependency: Dagger's build() throws if it was never set.
         */
        BindNewPhoneComponent.Builder appComponent(AppComponent appComponent);

        BindNewPhoneComponent build();
    }
}
