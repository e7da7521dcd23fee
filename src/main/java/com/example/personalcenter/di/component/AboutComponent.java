/*
 * Activity-scoped Dagger component that builds the About screen's object graph. It combines
 * AboutModule with whatever the shared AppComponent exports, then injects the result into
 * AboutActivity.
 */
package com.example.personalcenter.di.component;

import com.example.personalcenter.di.module.AboutModule;
import com.example.personalcenter.mvp.contract.AboutContract;
import com.example.personalcenter.mvp.ui.activity.AboutActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AboutModule.class, dependencies = AppComponent.class)
public interface AboutComponent {
    void inject(AboutActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view must be supplied before build(). It is then what any request for
         * AboutContract.View resolves to inside this graph.
         */
        @BindsInstance
        AboutComponent.Builder view(AboutContract.View view);

        AboutComponent.Builder appComponent(AppComponent appComponent);

        AboutComponent build();
    }
}
