/*
 * Dagger module that puts the view passed to its constructor into the graph as
 * GoodsDetailContract.View and binds GoodsDetailModel, which the graph must build itself, to
 * GoodsDetailContract.Model, both ActivityScope.
 */
package com.example.module_home.di.module

import com.example.module_home.mvp.contract.GoodsDetailContract
import com.example.module_home.mvp.model.GoodsDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class GoodsDetailModule(private val view: GoodsDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideGoodsDetailView(): GoodsDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideGoodsDetailModel(model: GoodsDetailModel): GoodsDetailContract.Model {
        return model
    }
}
