/*
 * Makes the injector supply ClassificationChildModel wherever ClassificationChildContract.Model is
 * requested.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.contract.ClassificationChildContract;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.model.ClassificationChildModel;

@Module
public abstract class ClassificationChildModule {
    /**
     * Abstract and bodyless: the concrete model is handed out directly as the interface.
     */
    @Binds
    abstract ClassificationChildContract.Model bindClassificationChildModel(ClassificationChildModel model);
}
