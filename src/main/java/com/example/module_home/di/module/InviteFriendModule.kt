/*
 * Dagger module that puts the view passed to its constructor into the graph as
 * InviteFriendContract.View and binds InviteFriendModel, which the graph must build itself, to
 * InviteFriendContract.Model, both ActivityScope.
 */
package com.example.module_home.di.module

import com.example.module_home.mvp.contract.InviteFriendContract
import com.example.module_home.mvp.model.InviteFriendModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class InviteFriendModule(private val view: InviteFriendContract.View) {
    @ActivityScope
    @Provides
    fun provideInviteFriendView(): InviteFriendContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideInviteFriendModel(model: InviteFriendModel): InviteFriendContract.Model {
        return model
    }
}
