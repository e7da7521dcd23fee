/*
 * Tells Dagger to use OrderDetailsViewModel wherever the contract's Model is requested, so the
 * presenter's constructor gets an instance built through its @Inject constructor.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.contract.OrderDetailsViewContract;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.model.OrderDetailsViewModel;

@Module
public abstract class OrderDetailsViewModule {
    @Binds
    abstract OrderDetailsViewContract.Model bindOrderDetailsViewModel(OrderDetailsViewModel model);
}
