/*
 * Backs the payment screen with three pass-through requests to the Retrofit ApiService from the
 * repository manager: user info, order info and pay info. Each method returns the service's
 * Observable untouched. None of them depends on another here, so any ordering between the calls is
 * left to the caller.
 */
package com.example.module_home.mvp.model

import android.app.Application
import com.example.module_home.mvp.contract.PayActivityContract
import com.example.module_home.mvp.model.api.ApiService
import com.example.module_home.mvp.ui.entity.OrderInfoBean
import com.example.module_home.mvp.ui.entity.PayInfoBean
import com.example.module_login.mvp.model.entity.UserInfoBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PayActivityModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), PayActivityContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    /**
     * A null userId is forwarded as given; this layer adds no check.
     */
    override fun getUserInfo(userId: String?): Observable<UserInfoBean> {
        return mRepositoryManager.obtainRetrofitService(ApiService::class.java).
            getUserInfo(userId)
    }

    /**
     * Maps to the service's getOrderId, and the read-only Map is passed through unchanged.
     */
    override fun getOrderInfo(params: Map<String, Any>): Observable<OrderInfoBean> {
        return mRepositoryManager.obtainRetrofitService(ApiService::class.java).
            getOrderId(params)
    }

    override fun getPayInfo(params: Map<String, Any>): Observable<PayInfoBean> {
        return mRepositoryManager.obtainRetrofitService(ApiService::class.java).
            getPayInfo(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
