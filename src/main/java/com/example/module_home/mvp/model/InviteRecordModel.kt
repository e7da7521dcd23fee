/*
 * Activity-scoped model with no data operations of its own. It only receives the repository
 * manager plus the injected Application and Gson, and its onDestroy just defers to BaseModel.
 */
package com.example.module_home.mvp.model

import android.app.Application
import com.example.module_home.mvp.contract.InviteRecordContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class InviteRecordModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), InviteRecordContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }
}
