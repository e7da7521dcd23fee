/*
 * Dagger module that puts the view passed to its constructor into the graph as
 * PayActivityContract.View and binds PayActivityModel, which the graph must build itself, to
 * PayActivityContract.Model, both ActivityScope.
 */
package com.example.module_home.di.module

import com.example.module_home.mvp.contract.PayActivityContract
import com.example.module_home.mvp.model.PayActivityModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class PayActivityModule(private val view: PayActivityContract.View) {
    @ActivityScope
    @Provides
    fun providePayActivityView(): PayActivityContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePayActivityModel(model: PayActivityModel): PayActivityContract.Model {
        return model
    }
}
