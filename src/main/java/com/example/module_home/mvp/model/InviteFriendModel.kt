/*
 * Fetches invite gift data by forwarding a parameter map to the Retrofit ApiService taken from the
 * repository manager.
 */
package com.example.module_home.mvp.model

import android.app.Application
import com.example.module_home.mvp.contract.InviteFriendContract
import com.example.module_home.mvp.model.api.ApiService
import com.example.module_home.mvp.ui.entity.InviteGiftBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class InviteFriendModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), InviteFriendContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    /**
     * The parameter is nullable, but the !! assertion throws NullPointerException on null before
     * any service request is built, so callers must pass a map.
     */
    override fun getInviteGiftData(params: MutableMap<String, Any>?): Observable<InviteGiftBean> {
        return mRepositoryManager.obtainRetrofitService(ApiService::class.java).
            getInviteGiftData(params!!)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
