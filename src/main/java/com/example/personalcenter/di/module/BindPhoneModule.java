/*
 * Aliases BindPhoneContract.Model to BindPhoneModel, so code that depends on the contract receives
 * that implementation without a factory method.
 */
package com.example.personalcenter.di.module;

import com.example.personalcenter.mvp.contract.BindPhoneContract;
import com.example.personalcenter.mvp.model.BindPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BindPhoneModule {

    @Binds
    abstract BindPhoneContract.Model bindBindPhoneModel(BindPhoneModel model);

}
