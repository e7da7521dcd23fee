/*
 * Activity-scoped Dagger component for the withdrawal-record screen. build() needs both the view
 * and the AppComponent; inject() then populates CashOutRecordActivity from CashOutRecordModule and
 * AppComponent's exported objects.
 */
package com.example.personalcenter.di.component;

import com.example.personalcenter.di.module.CashOutRecordModule;
import com.example.personalcenter.mvp.contract.CashOutRecordContract;
import com.example.personalcenter.mvp.ui.activity.CashOutRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CashOutRecordModule.class, dependencies = AppComponent.class)
public interface CashOutRecordComponent {
    void inject(CashOutRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CashOutRecordComponent.Builder view(CashOutRecordContract.View view);

        CashOutRecordComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws if the view or appComponent was never given, because Dagger checks required
         * builder inputs.
         */
        CashOutRecordComponent build();
    }
}
