/*
 * Declares the activity-scoped Dagger component that draws on AppComponent and ClockModule and
 * fills a ClockActivity's injected members through inject.
 */
package com.example.module_home.di.component

import com.example.module_home.di.module.ClockModule
import com.example.module_home.mvp.ui.activity.ClockActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ClockModule::class], dependencies = [AppComponent::class])
interface ClockComponent {
    fun inject(activity: ClockActivity)
}
