/*
 * Supplies clock page data by asking the repository manager for the Retrofit ApiService and
 * returning its Observable unchanged. The injector builds the instance for an activity scope and
 * fills both lateinit fields after construction.
 */
package com.example.module_home.mvp.model

import android.app.Application
import com.example.module_home.mvp.contract.ClockContract
import com.example.module_home.mvp.model.api.ApiService
import com.example.module_home.mvp.ui.entity.ClockPageDataBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ClockModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), ClockContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun getClockPageData(userId: String): Observable<ClockPageDataBean> {
        // The contract's getClockPageData maps onto the service's getCardPageData, with the user
        // id passed unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService::class.java).
            getCardPageData(userId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
