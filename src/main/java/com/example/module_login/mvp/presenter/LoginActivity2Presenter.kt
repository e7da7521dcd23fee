/*
 * Drives the second login screen. Each public method sends a request through LoginContract.Model
 * and passes the parsed result to one callback on LoginContract.Login2View. All four calls share
 * one pipeline: show loading on subscribe, retry after a failure, deliver on the main thread, hide
 * loading in doFinally, and dispose with the view's lifecycle. Dagger builds the presenter from
 * the model and view, then fills the lateinit fields.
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
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber
import me.jessyan.armscomponent.commonsdk.response.BaseResponse
import me.jessyan.armscomponent.commonsdk.response.BasicMapParams
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

@ActivityScope
class LoginActivity2Presenter @Inject constructor(model: LoginContract.Model, rootView: LoginContract.Login2View) :
    BasePresenter<LoginContract.Model, LoginContract.Login2View>(model, rootView) {
    /**
     * Handed to every CommomHandleSubscriber below. Only onSuccess is overridden, so failures are
     * left to that subscriber and this handler.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * 发送验证码
     *
     * @param phone
     */
    fun sendCode(phone: String) {
        // The first subscribeOn, nearest the source, runs the request on the IO scheduler. The
        // later subscribeOn(mainThread) moves only doOnSubscribe, so showLoading runs on the main
        // thread. retryWhen sits above doOnSubscribe, so a retry resubscribes upstream without
        // calling showLoading again. doFinally runs on success, error or lifecycle disposal.
        mModel!!.sendCode(phone, "1")
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 1))
            .doOnSubscribe { mRootView!!.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView!!.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .subscribe(object : CommomHandleSubscriber<BaseResponse>(mErrorHandler) {
                // Runs on the main thread because of observeOn, so the view can be updated
                // directly.
                override fun onSuccess(bean: BaseResponse) {
                    mRootView!!.sendCodeSuccess(bean)
                }
            })
    }

    /**
     * 微信登录
     *
     * @param phone
     * @param smsCode
     * @param recommendCode
     * @param unionId
     * @param openId
     * @param wxName
     */
    fun wxBind(phone: String, smsCode: String, recommendCode: String,
               unionId: String, openId: String, wxName: String) {
        // smsCode is sent under the key "sms".
        val map = BasicMapParams.getParams()
        map["phone"] = (phone)
        map["sms"] = (smsCode)
        map["wxName"] = (wxName)
        map["recommendCode"] = (recommendCode)
        map["unionId"] = (unionId)
        map["openId"] = (openId)
        // Uses the same pipeline as sendCode, and a successful LoginBean goes to wxBindOk.
        mModel!!.loginByWx(map)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 1))
            .doOnSubscribe { mRootView!!.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView!!.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .subscribe(object : CommomHandleSubscriber<LoginBean>(mErrorHandler) {
                override fun onSuccess(bean: LoginBean) {
                    mRootView!!.wxBindOk(bean)
                }
            })
    }

    /**
     * 验证码登录
     *
     * @param phone
     * @param smsCode
     * @param recommendCode
     */
    fun loginByCode(phone: String, smsCode: String, recommendCode: String) {
        // Sends the wxBind fields minus unionId, openId and wxName.
        val map = BasicMapParams.getParams()
        map["phone"] = (phone)
        map["sms"] = (smsCode)
        map["recommendCode"] = (recommendCode)
        // Uses the same pipeline as sendCode, and success goes to loginSuccess.
        mModel!!.loginByCode(map)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 1))
            .doOnSubscribe { mRootView!!.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView!!.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .subscribe(object : CommomHandleSubscriber<LoginBean>(mErrorHandler) {
                override fun onSuccess(bean: LoginBean) {
                    mRootView!!.loginSuccess(bean)
                }
            })
    }

    /**
     * 获取用户信息
     *
     * @param userId
     */
    fun getUserInfo(userId: String) {
        // RetryWithDelay(1, 2) still retries once but waits two seconds instead of one. Success
        // goes to getUserInfoOk.
        mModel!!.getUserInfo(userId).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 2))
            .doOnSubscribe { mRootView!!.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView!!.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .subscribe(object : CommomHandleSubscriber<UserInfoBean>(mErrorHandler) {
                override fun onSuccess(bean: UserInfoBean) {
                    mRootView!!.getUserInfoOk(bean)
                }
            })
    }

    /**
     * Adds nothing beyond BasePresenter's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
