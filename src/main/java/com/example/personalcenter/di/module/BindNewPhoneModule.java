/*
 * Tells Dagger to satisfy BindNewPhoneContract.Model with BindNewPhoneModel. @Binds only creates
 * an alias, so BindNewPhoneModel itself must be injectable.
 */
package com.example.personalcenter.di.module;

import com.example.personalcenter.mvp.contract.BindNewPhoneContract;
import com.example.personalcenter.mvp.model.BindNewPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BindNewPhoneModule {

    @Binds
    abstract BindNewPhoneContract.Model bindBindNewPhoneModel(BindNewPhoneModel model);

}
