/*
 * Presenter for the clock-in video screen that turns two requests, the clock-in and the VIP claim,
 * into view callbacks. Each request runs on an io thread and shows and hides loading on the main
 * thread. Each is tied to the view's lifecycle and handled by a subscriber built with the injected
 * error handler.
 */
package com.example.module_home.mvp.presenter

import com.blankj.utilcode.util.SPUtils
import com.example.module_home.mvp.contract.ClockVideoContract
import com.example.module_home.mvp.ui.entity.ClockSuccessBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber
import me.jessyan.armscomponent.commonsdk.response.BaseResponse
import me.jessyan.armscomponent.commonsdk.response.BasicMapParams
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 打卡视频: clocks in once the video has been watched, and claims the VIP a clock-in tier offers.
 */
@ActivityScope
class ClockVideoPresenter @Inject constructor(model: ClockVideoContract.Model, rootView: ClockVideoContract.View) : BasePresenter<ClockVideoContract.Model, ClockVideoContract.View>(model, rootView) {
    /**
     * ClockVideoPresenter_MembersInjector sets this only after the constructor runs. Being
     * lateinit, it throws if clock() or vipPay() is called before injection.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * 打卡: the answer goes to the view whatever its code, as the view branches on its totalPage.
     */
    fun clock() {
        // The user id comes from SPUtils with an empty default. The subscribeOn(io) nearest the
        // source makes the request run on io, while the later subscribeOn(mainThread) makes
        // showLoading run on the main thread.
        mModel.clock(SPUtils.getInstance().getString("userId", ""))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView?.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<ClockSuccessBean>(mRootView))
                .subscribe(object : CommomHandleSubscriber<ClockSuccessBean>(mErrorHandler) {
                    override fun onSuccess(bean: ClockSuccessBean) {
                        mRootView.clockSuccess(bean)
                    }
                })
    }

    /**
     * 领取会员: the VIP level of the clock-in tier.
     */
    fun vipPay(vipConfigId: Int) {
        // Adds vipConfigId to the map that BasicMapParams.getParams() returns; for example,
        // vipPay(3) sends vipConfigId=3.
        val params = BasicMapParams.getParams()
        params["vipConfigId"] = vipConfigId
        mModel.vipPay(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView?.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<BaseResponse>(mRootView))
                .subscribe(object : CommomHandleSubscriber<BaseResponse>(mErrorHandler) {
                    override fun onSuccess(bean: BaseResponse) {
                        // Only code 0 counts as success. Code 0 calls receiveVipOk; any other
                        // code, say 1, shows the server's message and skips receiveVipOk.
                        if (bean.code == 0) {
                            mRootView.receiveVipOk(bean)
                        } else {
                            mRootView.showMessage(bean.message)
                        }
                    }
                })
    }
}
