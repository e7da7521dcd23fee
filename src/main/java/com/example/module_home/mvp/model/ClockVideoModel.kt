/*
 * Implements the clock-video model by forwarding each call to the Retrofit ApiService obtained
 * from the repository manager. No caching, mapping or threading is applied here. There are two
 * calls: clock by user id, and a VIP payment with a parameter map built by the caller.
 */
package com.example.module_home.mvp.model

import android.app.Application
import com.example.module_home.mvp.contract.ClockVideoContract
import com.example.module_home.mvp.model.api.ApiService
import com.example.module_home.mvp.ui.entity.ClockSuccessBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import me.jessyan.armscomponent.commonsdk.response.BaseResponse

@ActivityScope
class ClockVideoModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), ClockVideoContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun clock(userId: String): Observable<ClockSuccessBean> {
        return mRepositoryManager.obtainRetrofitService(ApiService::class.java).
            clock(userId)
    }

    /**
     * The map is passed through as is, so its keys and values must already match what the service
     * method expects.
     */
    override fun vipPay(params: MutableMap<String, Any>): Observable<BaseResponse> {
        return mRepositoryManager.obtainRetrofitService(ApiService::class.java).
            vipPay(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
