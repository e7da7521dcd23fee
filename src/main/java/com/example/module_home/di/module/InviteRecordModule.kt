/*
 * Dagger module that puts the view passed to its constructor into the graph as
 * InviteRecordContract.View and binds InviteRecordModel, which the graph must build itself, to
 * InviteRecordContract.Model, both ActivityScope.
 */
package com.example.module_home.di.module

import com.example.module_home.mvp.contract.InviteRecordContract
import com.example.module_home.mvp.model.InviteRecordModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class InviteRecordModule(private val view: InviteRecordContract.View) {
    @ActivityScope
    @Provides
    fun provideInviteRecordView(): InviteRecordContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideInviteRecordModel(model: InviteRecordModel): InviteRecordContract.Model {
        return model
    }
}
