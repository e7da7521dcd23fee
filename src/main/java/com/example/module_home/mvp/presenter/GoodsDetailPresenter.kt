/*
 * Turns one product id into one view callback. The request runs on io, loading is shown and hidden
 * on the main thread, and the chain is tied to the view's lifecycle.
 */
package com.example.module_home.mvp.presenter

import com.example.module_home.mvp.contract.GoodsDetailContract
import com.example.module_home.mvp.ui.entity.DetailPopBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Goods detail: loads the spec groups for the buy dialog.
 */
@ActivityScope
class GoodsDetailPresenter @Inject constructor(model: GoodsDetailContract.Model, rootView: GoodsDetailContract.View) : BasePresenter<GoodsDetailContract.Model, GoodsDetailContract.View>(model, rootView) {
    /**
     * GoodsDetailPresenter_MembersInjector sets this after construction; getGoodsDetailPop throws
     * if it is called before then.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * The subscriber is built with mErrorHandler, so only the success item is handled here.
     */
    fun getGoodsDetailPop(productId: String) {
        mModel.getGoodsDetailPop(productId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView?.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<DetailPopBean>(mRootView))
                .subscribe(object : CommomHandleSubscriber<DetailPopBean>(mErrorHandler) {
                    override fun onSuccess(bean: DetailPopBean) {
                        // For example, code 0 passes the whole bean to getPopDataSuccess, while
                        // code 2 shows bean.message and getPopDataSuccess is not called.
                        if (bean.code == 0) {
                            mRootView.getPopDataSuccess(bean)
                        } else {
                            mRootView.showMessage(bean.message)
                        }
                    }
                })
    }
}
