/*
 * Dagger module mapping VipContract.Model to VipModel, so code asking for the interface receives a
 * VipModel.
 */
package me.jessyan.armscomponent.pingliu.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.armscomponent.pingliu.mvp.contract.VipContract;
import me.jessyan.armscomponent.pingliu.mvp.model.VipModel;

@Module
public abstract class VipModule {

    @Binds
    abstract VipContract.Model bindVipModel(VipModel model);
}
