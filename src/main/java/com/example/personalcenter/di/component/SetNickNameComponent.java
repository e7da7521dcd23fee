/*
 * Per-activity Dagger graph for setting the nickname. It joins SetNickNameModule, the view passed
 * to the builder and the app-wide AppComponent, and injects the result into SetNickNameActivity.
 */
package com.example.personalcenter.di.component;

import com.example.personalcenter.di.module.SetNickNameModule;
import com.example.personalcenter.mvp.contract.SetNickNameContract;
import com.example.personalcenter.mvp.ui.activity.SetNickNameActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SetNickNameModule.class, dependencies = AppComponent.class)
public interface SetNickNameComponent {
    void inject(SetNickNameActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Passing null here throws, since this binding is not marked nullable.
         */
        @BindsInstance
        SetNickNameComponent.Builder view(SetNickNameContract.View view);

        SetNickNameComponent.Builder appComponent(AppComponent appComponent);

        SetNickNameComponent build();
    }
}
