/*
 * Dagger module that puts the view passed to its constructor into the graph as
 * ClockVideoContract.View and binds ClockVideoModel, which the graph must build itself, to
 * ClockVideoContract.Model, both ActivityScope.
 */
package com.example.module_home.di.module

import com.example.module_home.mvp.contract.ClockVideoContract
import com.example.module_home.mvp.model.ClockVideoModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ClockVideoModule(private val view: ClockVideoContract.View) {
    @ActivityScope
    @Provides
    fun provideClockVideoView(): ClockVideoContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideClockVideoModel(model: ClockVideoModel): ClockVideoContract.Model {
        return model
    }
}
