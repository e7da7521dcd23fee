/*
 * Dagger module that makes every request for ClassificationContract.Model receive a
 * ClassificationModel, which Dagger itself has to be able to build.
 */
package me.jessyan.armscomponent.pingliu.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.armscomponent.pingliu.mvp.contract.ClassificationContract;
import me.jessyan.armscomponent.pingliu.mvp.model.ClassificationModel;

@Module
public abstract class ClassificationModule {

    @Binds
    abstract ClassificationContract.Model bindClassificationModel(ClassificationModel model);
}
