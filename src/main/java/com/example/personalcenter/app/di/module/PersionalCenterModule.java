/*
 * Supplies a PersionalCenterModel wherever PersionalCenterContract.Model is requested, so Dagger
 * must be able to construct PersionalCenterModel itself.
 */
package com.example.personalcenter.app.di.module;

import com.example.personalcenter.app.mvp.contract.PersionalCenterContract;
import com.example.personalcenter.app.mvp.model.PersionalCenterModel;

import dagger.Binds;
import dagger.Module;

/**
 * <pre>
 * desc   : Modules Module
 * </pre>
 */
@Module
public abstract class PersionalCenterModule {

    @Binds
    abstract PersionalCenterContract.Model bindPersionalCenterModel(PersionalCenterModel model);
}
