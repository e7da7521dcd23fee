/*
 * Declares the activity-scoped Dagger component that combines ClockVideoModule with services from
 * AppComponent and fills a ClockVideoActivity's injected members through inject.
 */
package com.example.module_home.di.component

import com.example.module_home.di.module.ClockVideoModule
import com.example.module_home.mvp.ui.activity.ClockVideoActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ClockVideoModule::class], dependencies = [AppComponent::class])
interface ClockVideoComponent {
    fun inject(activity: ClockVideoActivity)
}
