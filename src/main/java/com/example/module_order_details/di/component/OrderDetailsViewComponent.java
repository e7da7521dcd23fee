package com.example.module_order_details.di.component;

import com.example.module_order_details.di.module.OrderDetailsViewModule;
import com.example.module_order_details.mvp.contract.OrderDetailsViewContract;
import com.example.module_order_details.mvp.ui.fragment.OrderDetailsViewFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped Dagger component for the order details view fragment, depending on AppComponent
 * and using OrderDetailsViewModule. Its builder takes the view and AppComponent, and inject fills
 * the fragment's fields.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderDetailsViewModule.class)
public interface OrderDetailsViewComponent {
    void inject(OrderDetailsViewFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is what gets injected as OrderDetailsViewContract.View. build()
         * throws unless this and appComponent were both set.
         */
        @BindsInstance
        Builder view(OrderDetailsViewContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderDetailsViewComponent build();
    }
}
