/*
 * Binds IntegralContract.Model to IntegralModel, so anything injected with the contract type gets
 * an IntegralModel from Dagger.
 */
package com.example.personalcenter.di.module;

import com.example.personalcenter.mvp.contract.IntegralContract;
import com.example.personalcenter.mvp.model.IntegralModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IntegralModule {

    @Binds
    abstract IntegralContract.Model bindIntegralModel(IntegralModel model);

}
