/*
 * Loads the two parts of the home tab. getHomeData fetches the page content and passes it to
 * fillData, and getSubJectList fetches one page of recommendations and passes it to
 * getRecommendListSuccess. Both run the model call on the IO scheduler, deliver on the main
 * thread, tie the stream to the view's lifecycle and send errors to mErrorHandler. They share only
 * the injected model, view and handler, so they can run in either order or at the same time.
 */
package com.example.module_home.mvp.presenter

import com.example.module_home.mvp.contract.HomeFragmentContract
import com.example.module_home.mvp.ui.entity.HomeBean
import com.example.module_home.mvp.ui.entity.SubjectBean
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Home tab: the page content and the paged recommendation list; the refresh header shows the
 * progress, so hideLoading (which ends the refresh) runs when either request finishes.
 */
@FragmentScope
class HomeFragmentPresenter @Inject constructor(model: HomeFragmentContract.Model, rootView: HomeFragmentContract.View) : BasePresenter<HomeFragmentContract.Model, HomeFragmentContract.View>(model, rootView) {
    /**
     * Member injection sets this after the constructor returns, so it is unset during
     * construction; each request reads it when it subscribes.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Takes no page argument, so each call reloads the whole page content. On failure fillData is
     * not called, but hideLoading still runs, because doFinally fires on error and on disposal as
     * well as on completion.
     */
    fun getHomeData() {
        mModel.getHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView?.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<HomeBean>(mRootView))
                .subscribe(object : CommomHandleSubscriber<HomeBean>(mErrorHandler) {
                    override fun onSuccess(bean: HomeBean) {
                        mRootView.fillData(bean)
                    }
                })
    }

    /**
     * pageNum and pageSize go to the model unchanged. The presenter keeps no page counter, so the
     * caller tracks the next page, for example pageNum 2 with pageSize 10 for the second page of
     * ten.
     */
    fun getSubJectList(pageNum: Int, pageSize: Int) {
        mModel.getRecommendProductList(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView?.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<SubjectBean>(mRootView))
                .subscribe(object : CommomHandleSubscriber<SubjectBean>(mErrorHandler) {
                    override fun onSuccess(bean: SubjectBean) {
                        mRootView.getRecommendListSuccess(bean)
                    }
                })
    }
}
