/*
 * Loads the check-in page data for the saved user and passes it to the view. The user id is read
 * from SharedPreferences, and the model's request runs on an IO thread with one retry. A loading
 * dialog can be shown when the request starts, and the result is delivered on the main thread. The
 * stream is bound to the view's lifecycle, so it ends with the view.
 */
package com.example.module_home.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.SPUtils
import com.example.module_home.mvp.contract.ClockContract
import com.example.module_home.mvp.ui.entity.ClockPageDataBean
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
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

@ActivityScope
class ClockPresenter
@Inject
constructor(model: ClockContract.Model, rootView: ClockContract.View) : BasePresenter<ClockContract.Model, ClockContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * 获取打卡信息
     */
    fun getClockPageData(isShowLoadingDialog: Boolean) {
        // If no id is stored, the empty default string is passed to the model as it is.
        val userId = SPUtils.getInstance().getString("userId", "")
        mModel.getClockPageData(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1, 2))
                .doOnSubscribe { disposable ->
                    if (isShowLoadingDialog) {
                        mRootView.showLoading()
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                        // Runs on success, error or disposal, so the dialog is hidden even when it
                        // was never shown.
                        mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object: CommomHandleSubscriber<ClockPageDataBean>(mErrorHandler){
                    // Errors go through the subscriber built with mErrorHandler, so only the
                    // success case is overridden here.
                    override fun onSuccess(bean: ClockPageDataBean) {
                        mRootView.getClockPageDataOk(bean)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
