/*
 * Dagger module that puts the view it was built with into the graph as ClockContract.View and
 * binds ClockModel, which the graph must build itself, to ClockContract.Model, both ActivityScope.
 */
package com.example.module_home.di.module

import com.example.module_home.mvp.contract.ClockContract
import com.example.module_home.mvp.model.ClockModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ClockModule(private val view: ClockContract.View) {
    @ActivityScope
    @Provides
    fun provideClockView(): ClockContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideClockModel(model: ClockModel): ClockContract.Model {
        return model
    }
}
