/*
 * Fragment-scoped presenter that links the Test2 model and view through BasePresenter and receives
 * four injected collaborators. It starts no requests and adds nothing to teardown.
 */
package com.example.module_login.mvp.presenter

import android.app.Application
import com.example.module_login.mvp.contract.Test2Contract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class Test2Presenter @Inject constructor(
    model: Test2Contract.Model,
    rootView: Test2Contract.View
) : BasePresenter<Test2Contract.Model, Test2Contract.View>(model, rootView) {

    /**
     * Dagger sets the lateinit fields after construction. Reading any of them first throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

}
