/*
 * Acts as a fragment-scoped model that Test2Module binds as Test2Contract.Model. Dagger calls the
 * constructor with the repository manager, which goes to BaseModel. It then fills mApplication and
 * mGson, which throw if read earlier.
 */
package com.example.module_login.mvp.model

import android.app.Application
import com.example.module_login.mvp.contract.Test2Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class Test2Model @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    Test2Contract.Model {
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }
}
