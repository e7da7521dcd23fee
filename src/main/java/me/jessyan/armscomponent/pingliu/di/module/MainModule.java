/*
 * Dagger module that answers requests for MainContract.Model with a MainModel, which Dagger must
 * be able to construct.
 */
package me.jessyan.armscomponent.pingliu.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.armscomponent.pingliu.mvp.contract.MainContract;
import me.jessyan.armscomponent.pingliu.mvp.model.MainModel;

@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
