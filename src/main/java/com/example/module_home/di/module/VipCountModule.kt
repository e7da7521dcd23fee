/*
 * Dagger module that puts the view it was built with into the graph as VipCountContract.View and
 * binds VipCountModel, which the graph must build itself, to VipCountContract.Model, both
 * FragmentScope.
 */
package com.example.module_home.di.module

import com.example.module_home.mvp.contract.VipCountContract
import com.example.module_home.mvp.model.VipCountModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class VipCountModule(private val view: VipCountContract.View) {
    @FragmentScope
    @Provides
    fun provideVipCountView(): VipCountContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideVipCountModel(model: VipCountModel): VipCountContract.Model {
        return model
    }
}
