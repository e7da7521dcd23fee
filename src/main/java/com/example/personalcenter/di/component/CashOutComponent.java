/*
 * Builds the cash-out screen's dependency graph once per activity. It combines CashOutModule's
 * model binding with the view handed to the builder and the shared AppComponent, then injects
 * CashOutActivity.
 */
package com.example.personalcenter.di.component;

import com.example.personalcenter.di.module.CashOutModule;
import com.example.personalcenter.mvp.contract.CashOutContract;
import com.example.personalcenter.mvp.ui.activity.CashOutActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CashOutModule.class, dependencies = AppComponent.class)
public interface CashOutComponent {
    void inject(CashOutActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here is what CashOutContract.View resolves to inside this graph.
         */
        @BindsInstance
        CashOutComponent.Builder view(CashOutContract.View view);

        CashOutComponent.Builder appComponent(AppComponent appComponent);

        CashOutComponent build();
    }
}
