/*
 * Dagger module binding SetNickNameContract.Model to SetNickNameModel. Dagger must be able to
 * construct the implementation for this alias to resolve.
 */
package com.example.personalcenter.di.module;

import com.example.personalcenter.mvp.contract.SetNickNameContract;
import com.example.personalcenter.mvp.model.SetNickNameModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SetNickNameModule {

    @Binds
    abstract SetNickNameContract.Model bindSetNickNameModel(SetNickNameModel model);
}
