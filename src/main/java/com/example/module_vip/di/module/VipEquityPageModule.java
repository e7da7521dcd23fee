/*
 * Binds VipEquityPageContract.Model to VipEquityPageModel, so the presenter receives the concrete
 * model through the contract type.
 */
package com.example.module_vip.di.module;

import com.example.module_vip.mvp.contract.VipEquityPageContract;
import com.example.module_vip.mvp.model.VipEquityPageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VipEquityPageModule {

    @Binds
    abstract VipEquityPageContract.Model bindVipEquityPageModel(VipEquityPageModel model);
}
