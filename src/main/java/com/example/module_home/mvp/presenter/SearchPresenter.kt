/*
 * Drives product search and the recommended list for a view. Each method asks the model for a
 * SubjectBean stream, runs the request on the io scheduler, delivers the result on the main thread
 * and passes it to a view callback. search shows a loading indicator at subscription, and both
 * methods hide it when the stream ends. Each chain is bound to the view's lifecycle, and errors go
 * to a CommomHandleSubscriber built from the injected RxErrorHandler.
 */
package com.example.module_home.mvp.presenter

import android.app.Application
import com.example.module_home.mvp.contract.SearchContract
import com.example.module_home.mvp.ui.entity.SubjectBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SearchPresenter @Inject constructor(model: SearchContract.Model, rootView: SearchContract.View) : BasePresenter<SearchContract.Model, SearchContract.View>(model, rootView) {
    /**
     * Field-injected after construction, so reading it before injection throws; each subscriber
     * below is created with it.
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

    /**
     * The second subscribeOn makes the doOnSubscribe callback run on the main thread, while the
     * first keeps the model request on io.
     */
    fun search(pageNum: Int, pageSize: Int, productName: String) {
        //搜索
        mModel.searchSubject(pageNum, pageSize, productName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe{mRootView!!.showLoading()}//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs on completion, error or disposal, so the indicator is hidden
                    // even when the request fails or the lifecycle binding disposes the chain.
                    mRootView!!.hideLoading()
                }//隐藏进度条
                .compose<SubjectBean>(RxLifecycleUtils.bindToLifecycle<SubjectBean>(mRootView))
                .subscribe(object : CommomHandleSubscriber<SubjectBean>(mErrorHandler) {
                    override fun onSuccess(bean: SubjectBean) {
                        mRootView!!.searchOk(bean)
                    }
                })
    }

    /**
     * Uses the same threading, lifecycle binding and error handling as search, but shows nothing
     * at subscription and sends results to getRecommendOk.
     */
    fun getSubJectList(pageNum: Int, pageSize: Int){
        //推荐列表
        mModel.getRecommendProductList( pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe{ }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView!!.hideLoading()
                }//隐藏进度条
                .compose<SubjectBean>(RxLifecycleUtils.bindToLifecycle<SubjectBean>(mRootView))
                .subscribe(object : CommomHandleSubscriber<SubjectBean>(mErrorHandler) {
                    override fun onSuccess(bean: SubjectBean) {
                        mRootView!!.getRecommendOk(bean)
                    }
                })
    }
}
