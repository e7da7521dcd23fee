/*
 * Maps CashOutRecordContract.Model onto CashOutRecordModel for Dagger. Because the module is
 * abstract and uses @Binds, it adds a type alias and no construction logic.
 */
package com.example.personalcenter.di.module;

import com.example.personalcenter.mvp.contract.CashOutRecordContract;
import com.example.personalcenter.mvp.model.CashOutRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CashOutRecordModule {

    @Binds
    abstract CashOutRecordContract.Model bindCashOutRecordModel(CashOutRecordModel model);

}
