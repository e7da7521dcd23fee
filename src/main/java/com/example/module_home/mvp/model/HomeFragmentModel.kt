/*
 * Fragment-scoped model for the home screen that turns each contract call into a request on the
 * Retrofit ApiService taken from the repository manager. Home content and paged recommendations
 * are independent requests. Nothing here orders them, so the caller decides their order and
 * threading.
 */
package com.example.module_home.mvp.model

import android.app.Application
import com.example.module_home.mvp.contract.HomeFragmentContract
import com.example.module_home.mvp.model.api.ApiService
import com.example.module_home.mvp.ui.entity.HomeBean
import com.example.module_home.mvp.ui.entity.SubjectBean
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class HomeFragmentModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), HomeFragmentContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    /**
     * Maps to the service's getHomeContent and takes no parameters.
     */
    override fun getHomeData(): Observable<HomeBean> {
        return mRepositoryManager.obtainRetrofitService(ApiService::class.java).
            getHomeContent()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Expression body: pageNum and pageSize go to the service unchanged, with no range check at
     * this layer.
     */
    override fun getRecommendProductList(
        pageNum: Int,
        pageSize: Int
    ): Observable<SubjectBean> =
        mRepositoryManager.obtainRetrofitService(
            ApiService::class.java
        ).getRecommendProductList(pageNum, pageSize)
}
