/*
 * Provides the search screen's data calls. Each method gets the ApiService Retrofit proxy from the
 * repository manager and returns its Observable of SubjectBean as it is. Threading, retries and
 * subscription are left to the caller.
 */
package com.example.module_home.mvp.model

import android.app.Application
import com.example.module_home.mvp.contract.SearchContract
import com.example.module_home.mvp.model.api.ApiService
import com.example.module_home.mvp.ui.entity.SubjectBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SearchModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SearchContract.Model{



    @Inject
    lateinit var mGson:Gson

    @Inject
    lateinit var mApplication:Application


    // The search text and paging values go straight into the GET query as productName, pageNum and
    // pageSize. Nothing here trims the text or checks it for being empty.
    override fun searchSubject(pageNum: Int, pageSize: Int,productName: String): Observable<SubjectBean> {
        return mRepositoryManager.obtainRetrofitService(ApiService::class.java).searchSubject(pageNum, pageSize, productName)
    }

    // Uses the same paging as the search call but sends no product name, so recommended items are
    // fetched by page alone.
    override fun getRecommendProductList(pageNum: Int, pageSize: Int): Observable<SubjectBean> {
        return mRepositoryManager.obtainRetrofitService(ApiService::class.java).getRecommendProductList(pageNum, pageSize)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
