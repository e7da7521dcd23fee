/*
 * Binds OrderDetailsModel wherever OrderDetailsContract.Model is requested, so Dagger builds it
 * through its @Inject constructor.
 */
package com.example.module_order_details.di.module;

import com.example.module_order_details.mvp.contract.OrderDetailsContract;
import com.example.module_order_details.mvp.model.OrderDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderDetailsModule {

    @Binds
    abstract OrderDetailsContract.Model bindOrderDetailsModel(OrderDetailsModel model);
}
