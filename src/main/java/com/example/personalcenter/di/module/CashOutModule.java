/*
 * Its single @Binds maps CashOutContract.Model to CashOutModel. Dagger creates the model itself
 * and returns it wherever the interface is requested.
 */
package com.example.personalcenter.di.module;

import com.example.personalcenter.mvp.contract.CashOutContract;
import com.example.personalcenter.mvp.model.CashOutModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CashOutModule {

    @Binds
    abstract CashOutContract.Model bindCashOutModel(CashOutModel model);

}
