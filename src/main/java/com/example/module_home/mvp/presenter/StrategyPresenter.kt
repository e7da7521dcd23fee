/*
 * Presenter for the strategy screen that only holds its model, view and injected framework
 * services; it starts no requests of its own, and its onDestroy just calls the BasePresenter
 * version.
 */
package com.example.module_home.mvp.presenter

import android.app.Application
import com.example.module_home.mvp.contract.StrategyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 *
 * @Description:    攻略
 */

@ActivityScope
class StrategyPresenter @Inject constructor(model: StrategyContract.Model, rootView: StrategyContract.View) : BasePresenter<StrategyContract.Model, StrategyContract.View>(model, rootView) {
    /**
     * Field-injected after construction, so it cannot be read from the constructor.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    override fun onDestroy() {
        super.onDestroy()
    }
}
