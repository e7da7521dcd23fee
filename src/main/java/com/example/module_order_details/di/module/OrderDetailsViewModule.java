/*
 * Binds OrderDetailsViewModel wherever OrderDetailsViewContract.Model is requested, so Dagger
 * builds it through its @Inject constructor.
 */
package com.example.module_order_details.di.module;

import com.example.module_order_details.mvp.contract.OrderDetailsViewContract;
import com.example.module_order_details.mvp.model.OrderDetailsViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderDetailsViewModule {

    @Binds
    abstract OrderDetailsViewContract.Model bindOrderDetailsViewModel(OrderDetailsViewModel model);
}
