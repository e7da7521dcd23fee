/*
 * Dagger module that binds AboutContract.Model to AboutModel, so every request for the contract
 * type receives an AboutModel.
 */
package com.example.personalcenter.di.module;

import com.example.personalcenter.mvp.contract.AboutContract;
import com.example.personalcenter.mvp.model.AboutModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutModule {

    @Binds
    abstract AboutContract.Model bindAboutModel(AboutModel model);

}
