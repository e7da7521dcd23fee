/*
 * Fragment-scoped model that sends a caller-built parameter map as a request for the invite record
 * list. It returns the Retrofit Observable without any scheduling or error handling.
 */
package com.example.module_home.mvp.model

import android.app.Application
import com.example.module_home.mvp.contract.VipCountContract
import com.example.module_home.mvp.model.api.ApiService
import com.example.module_home.mvp.ui.entity.InviteRecordBean
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class VipCountModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VipCountContract.Model{

    @Inject
    lateinit var mGson:Gson

    @Inject
    lateinit var mApplication:Application

    // The same map object is handed to the service and sent as the JSON body of a POST to the
    // invite page endpoint, so its keys and values must match what that endpoint expects.
    override fun getInviteRecordList(params: MutableMap<String, Any>): Observable<InviteRecordBean> {
        return mRepositoryManager.obtainRetrofitService(ApiService::class.java).getInvationList(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
