/*
 * Binds WaitPayModel wherever WaitPayContract.Model is requested; Dagger builds it through its
 * @Inject constructor.
 */
package com.example.module_order_details.di.module;

import com.example.module_order_details.mvp.contract.WaitPayContract;
import com.example.module_order_details.mvp.model.WaitPayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WaitPayModule {

    @Binds
    abstract WaitPayContract.Model bindWaitPayModel(WaitPayModel model);
}
