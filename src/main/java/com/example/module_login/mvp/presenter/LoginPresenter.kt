/*
 * Runs the login screen's two network lookups: whether a WeChat unionId is bound, and a user's
 * profile by id. Each method takes an Observable from the model, runs the request on the io
 * scheduler, retries it with RetryWithDelay(1, 1), and shows loading while it runs. It delivers
 * results on the main thread to the view, binds the stream to the view's lifecycle, and routes
 * errors to the injected RxErrorHandler. The injected fields are set after construction and
 * cleared in onDestroy, so requests belong between those two points.
 */
package com.example.module_login.mvp.presenter

import android.app.Application
import com.example.module_login.mvp.contract.LoginContract
import com.example.module_login.mvp.model.entity.LoginBean
import com.example.module_login.mvp.model.entity.UserInfoBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.jvm.JvmField
import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

@ActivityScope
class LoginPresenter @Inject constructor(model: LoginContract.Model?, rootView: LoginContract.View?) :
        BasePresenter<LoginContract.Model, LoginContract.View>(model, rootView) {
    /**
     * Passed to CommomHandleSubscriber, which handles failed requests instead of the view.
     */
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    @Inject
    @JvmField
    var mAppManager: AppManager? = null
    @Inject
    @JvmField
    var mImageLoader: ImageLoader? = null // 用于加载图片的管理类

    @Inject
    @JvmField
    var mApplication: Application? = null // 会自动注入应用程序

    override fun onDestroy() {
        super.onDestroy()
        // Releases the injected references after the base teardown. A request started after this
        // would hand a null error handler to its subscriber.
        mErrorHandler = null
        mAppManager = null
        mImageLoader = null
        mApplication = null

    }


    /**
     * 是否绑定微信
     */
    fun getWxLoginInfo(unionId: String?) {
        // The first subscribeOn(io) is nearest the source, so the request runs on io. The later
        // subscribeOn(mainThread) only moves doOnSubscribe, so showLoading touches the view on the
        // main thread.
        mModel!!.isBindWx(unionId).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 1))
            .doOnSubscribe(Consumer<Disposable?> {
                mRootView!!.showLoading() //显示进度条
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action {
                mRootView!!.hideLoading()
            }).compose<LoginBean>(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .subscribe(object : CommomHandleSubscriber<LoginBean>(mErrorHandler) {
                override fun onSuccess(loginBean: LoginBean) {
                    mRootView!!.getWxBindInfoOk(loginBean)
                }
            })
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(userId: String) {
        // Uses the same thread, retry, loading and lifecycle chain as getWxLoginInfo, but delivers
        // a UserInfoBean.
        mModel!!.getUserInfo(userId).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 1))
            .doOnSubscribe(Consumer<Disposable?> {
                mRootView!!.showLoading() //显示进度条
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action {
                mRootView!!.hideLoading()
            }).compose<UserInfoBean>(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .subscribe(object : CommomHandleSubscriber<UserInfoBean>(mErrorHandler) {
                override fun onSuccess(bean: UserInfoBean) {
                    mRootView!!.getUserInfoOk(bean)
                }
            })
    }


}
