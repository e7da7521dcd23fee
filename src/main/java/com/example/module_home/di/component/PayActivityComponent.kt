/*
 * Dagger component that fills the @Inject members of PayActivity from PayActivityModule and from
 * AppComponent's exports, under ActivityScope; building it requires an AppComponent instance.
 */
package com.example.module_home.di.component

import com.example.module_home.di.module.PayActivityModule
import com.example.module_home.mvp.ui.activity.PayActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [PayActivityModule::class], dependencies = [AppComponent::class])
interface PayActivityComponent {
    fun inject(activity: PayActivity)
}
