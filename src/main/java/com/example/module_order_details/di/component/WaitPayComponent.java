/*
 * Activity-scoped Dagger component for the wait-pay screen, depending on AppComponent and using
 * WaitPayModule. Its builder takes the view and AppComponent; inject fills WaitPayActivity's
 * fields.
 */
package com.example.module_order_details.di.component;

import com.example.module_order_details.di.module.WaitPayModule;
import com.example.module_order_details.mvp.contract.WaitPayContract;
import com.example.module_order_details.mvp.ui.activity.WaitPayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WaitPayModule.class)
public interface WaitPayComponent {
    void inject(WaitPayActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the view as WaitPayContract.View. Dagger's build() fails unless both setters
         * were called.
         */
        @BindsInstance
        Builder view(WaitPayContract.View view);

        Builder appComponent(AppComponent appComponent);

        WaitPayComponent build();
    }
}
