/*
 * Dagger module binding MinContract.Model to MinModel, so injection sites asking for the interface
 * get that class.
 */
package me.jessyan.armscomponent.pingliu.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.armscomponent.pingliu.mvp.contract.MinContract;
import me.jessyan.armscomponent.pingliu.mvp.model.MinModel;

@Module
public abstract class MinModule {

    @Binds
    abstract MinContract.Model bindMinModel(MinModel model);
}
