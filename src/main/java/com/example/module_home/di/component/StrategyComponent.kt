/*
 * Dagger component that fills the @Inject members of StrategyActivity from StrategyModule and from
 * AppComponent's exports, under ActivityScope; building it requires an AppComponent instance.
 */
package com.example.module_home.di.component

import com.example.module_home.di.module.StrategyModule
import com.example.module_home.mvp.ui.activity.StrategyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [StrategyModule::class], dependencies = [AppComponent::class])
interface StrategyComponent {
    fun inject(activity: StrategyActivity)
}
