/*
 * Dagger component that fills the @Inject members of InviteRecordActivity from InviteRecordModule
 * and from AppComponent's exports, under ActivityScope; building it requires an AppComponent
 * instance.
 */
package com.example.module_home.di.component

import com.example.module_home.di.module.InviteRecordModule
import com.example.module_home.mvp.ui.activity.InviteRecordActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [InviteRecordModule::class], dependencies = [AppComponent::class])
interface InviteRecordComponent {
    fun inject(activity: InviteRecordActivity)
}
