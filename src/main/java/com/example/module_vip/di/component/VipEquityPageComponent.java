/*
 * Declares the activity-scoped component for the VIP equity page. It takes the view as a bound
 * instance and other dependencies from AppComponent, and it injects VipEquityPageActivity.
 */
package com.example.module_vip.di.component;

import com.example.module_vip.di.module.VipEquityPageModule;
import com.example.module_vip.mvp.contract.VipEquityPageContract;
import com.example.module_vip.mvp.ui.activity.VipEquityPageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VipEquityPageModule.class)
public interface VipEquityPageComponent {
    void inject(VipEquityPageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VipEquityPageContract.View view);

        Builder appComponent(AppComponent appComponent);

        VipEquityPageComponent build();
    }
}
