/*
 * Dagger module mapping VipWebFragmentContract.Model to VipWebFragmentModel, which Dagger must be
 * able to construct for injection sites asking for the interface.
 */
package me.jessyan.armscomponent.pingliu.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.armscomponent.pingliu.mvp.contract.VipWebFragmentContract;
import me.jessyan.armscomponent.pingliu.mvp.model.VipWebFragmentModel;

@Module
public abstract class VipWebFragmentModule {

    @Binds
    abstract VipWebFragmentContract.Model bindVipWebFragmentModel(VipWebFragmentModel model);
}
