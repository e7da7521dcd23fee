/*
 * Declares the activity-scoped Dagger component for the help and feedback screen. It combines the
 * model binding from HelpAndFeedModule with objects exposed by AppComponent, and its builder needs
 * the view and the AppComponent before build.
 */
package com.example.module_requestionandfeedback.di.component;

import com.example.module_requestionandfeedback.di.module.HelpAndFeedModule;
import com.example.module_requestionandfeedback.mvp.contract.HelpAndFeedContract;
import com.example.module_requestionandfeedback.mvp.ui.activity.HelpAndFeedActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HelpAndFeedModule.class, dependencies = AppComponent.class)
public interface HelpAndFeedComponent {
    void inject(HelpAndFeedActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HelpAndFeedComponent.Builder view(HelpAndFeedContract.View view);

        HelpAndFeedComponent.Builder appComponent(AppComponent appComponent);

        HelpAndFeedComponent build();
    }
}
