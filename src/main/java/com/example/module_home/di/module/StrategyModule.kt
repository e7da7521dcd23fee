/*
 * Dagger module that puts the view it was built with into the graph as StrategyContract.View and
 * binds StrategyModel, which the graph must build itself, to StrategyContract.Model, both
 * ActivityScope.
 */
package com.example.module_home.di.module

import com.example.module_home.mvp.contract.StrategyContract
import com.example.module_home.mvp.model.StrategyModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class StrategyModule(private val view: StrategyContract.View) {
    @ActivityScope
    @Provides
    fun provideStrategyView(): StrategyContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideStrategyModel(model: StrategyModel): StrategyContract.Model {
        return model
    }
}
