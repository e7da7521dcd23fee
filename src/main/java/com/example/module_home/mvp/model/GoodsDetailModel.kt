/*
 * Loads the goods detail popup data for a product id through the Retrofit ApiService from the
 * repository manager. The service's Observable is returned untouched, so subscription, threading
 * and error handling belong to the caller.
 */
package com.example.module_home.mvp.model

import android.app.Application
import com.example.module_home.mvp.contract.GoodsDetailContract
import com.example.module_home.mvp.model.api.ApiService
import com.example.module_home.mvp.ui.entity.DetailPopBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class GoodsDetailModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), GoodsDetailContract.Model {
    /**
     * Field-injected after construction; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun getGoodsDetailPop(productId: String): Observable<DetailPopBean> {
        return mRepositoryManager.obtainRetrofitService(ApiService::class.java).
            getGoodsDetailPop(productId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
