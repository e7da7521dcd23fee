/*
 * Dagger component that fills the @Inject members of InviteFriendActivity from InviteFriendModule
 * and from AppComponent's exports, under ActivityScope; building it requires an AppComponent
 * instance.
 */
package com.example.module_home.di.component

import com.example.module_home.di.module.InviteFriendModule
import com.example.module_home.mvp.ui.activity.InviteFriendActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [InviteFriendModule::class], dependencies = [AppComponent::class])
interface InviteFriendComponent {
    fun inject(activity: InviteFriendActivity)
}
