/*
 * Dagger component that wires BindPhoneActivity. BindPhoneModule supplies the model binding,
 * AppComponent the app-wide objects, and the builder the activity's own view.
 */
package com.example.personalcenter.di.component;

import com.example.personalcenter.di.module.BindPhoneModule;
import com.example.personalcenter.mvp.contract.BindPhoneContract;
import com.example.personalcenter.mvp.ui.activity.BindPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BindPhoneModule.class, dependencies = AppComponent.class)
public interface BindPhoneComponent {
    /**
     * Objects scoped with ActivityScope are shared only within one built component, so each built
     * component gives its activity a separate set.
     */
    void inject(BindPhoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BindPhoneComponent.Builder view(BindPhoneContract.View view);

        BindPhoneComponent.Builder appComponent(AppComponent appComponent);

        BindPhoneComponent build();
    }
}
