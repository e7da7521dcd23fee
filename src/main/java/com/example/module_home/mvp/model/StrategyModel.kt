/*
 * Activity-scoped model for the strategy screen that only inherits BaseModel's repository-manager
 * plumbing. It defines no data calls of its own and gets Gson and Application by field injection.
 */
package com.example.module_home.mvp.model

import android.app.Application
import com.example.module_home.mvp.contract.StrategyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class StrategyModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StrategyContract.Model{

    @Inject
    lateinit var mGson:Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
