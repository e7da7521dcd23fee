/*
 * Activity-scoped Dagger component for the order details screen, depending on the app-wide
 * AppComponent and using OrderDetailsModule. Its builder receives the view and the AppComponent;
 * inject then fills the activity's @Inject fields.
 */
package com.example.module_order_details.di.component;

import com.example.module_order_details.di.module.OrderDetailsModule;
import com.example.module_order_details.mvp.contract.OrderDetailsContract;
import com.example.module_order_details.mvp.ui.activity.OrderDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderDetailsModule.class)
public interface OrderDetailsComponent {
    void inject(OrderDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view injectable as OrderDetailsContract.View. Both view and appComponent
         * must be set before build(), or Dagger's builder throws.
         */
        @BindsInstance
        Builder view(OrderDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderDetailsComponent build();
    }
}
