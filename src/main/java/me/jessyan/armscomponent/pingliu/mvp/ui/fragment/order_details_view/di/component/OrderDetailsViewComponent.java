/*
 * Dagger component for the order-details fragment: it takes app-wide bindings from AppComponent,
 * binds the contract's Model through OrderDetailsViewModule, and fills the fragment's @Inject
 * fields. One instance lives for the fragment scope, so scoped objects such as the model and
 * presenter are shared within it.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.di.module.OrderDetailsViewModule;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.contract.OrderDetailsViewContract;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.ui.fragment.OrderDetailsViewFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderDetailsViewModule.class)
public interface OrderDetailsViewComponent {
    void inject(OrderDetailsViewFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is what the presenter receives as its rootView.
         */
        @BindsInstance
        OrderDetailsViewComponent.Builder view(OrderDetailsViewContract.View view);

        /**
         * Both view and appComponent must be set before build() is called.
         */
        OrderDetailsViewComponent.Builder appComponent(AppComponent appComponent);

        OrderDetailsViewComponent build();
    }
}
