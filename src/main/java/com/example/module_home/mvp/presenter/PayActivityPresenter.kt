/*
 * Drives the order-submission screen through three requests: user info, creating an order, and
 * fetching payment parameters for an order id. Each goes through request. request shows the
 * loading indicator as the subscription starts, runs the model call on the IO scheduler, delivers
 * on the main thread and hides the indicator when the stream ends. It calls the given callback
 * only on success.
 */
package com.example.module_home.mvp.presenter

import com.example.module_home.mvp.contract.PayActivityContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber
import me.jessyan.armscomponent.commonsdk.response.BasicMapParams
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 提交订单: 用户信息, 下单, 取支付参数
 */
@ActivityScope
class PayActivityPresenter @Inject constructor(model: PayActivityContract.Model, rootView: PayActivityContract.View) :
        BasePresenter<PayActivityContract.Model, PayActivityContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun getUserInfo(userId: String?) {
        request(mModel.getUserInfo(userId)) { mRootView.getPersonInfoOk(it) }
    }

    /**
     * 下单 (状态为待支付), 回调中再取支付参数
     */
    fun getOrderId(payAmount: String, payType: Int, totalAmount: String, nums: Int, productId: String, useGrade: String, skuJson: String) {
        // Adds seven fields to the map that BasicMapParams.getParams() returns. skuJson is sent
        // under the key productAttr, and payType and nums go in as Int values, not strings.
        val params = BasicMapParams.getParams()
        params["payAmount"] = payAmount
        params["payType"] = payType
        params["totalAmount"] = totalAmount
        params["nums"] = nums
        params["productId"] = productId
        params["useGrade"] = useGrade
        params["productAttr"] = skuJson
        request(mModel.getOrderInfo(params)) { mRootView.getOrderIdOk(it) }
    }

    fun getPayInfo(orderId: String, payType: Int) {
        val params = BasicMapParams.getParams()
        params["omsOrderId"] = orderId
        params["payType"] = payType
        // code 0 calls getPayInfoOk, and any other code, such as 1, shows bean.message instead.
        // Transport errors never reach this lambda; they go to mErrorHandler.
        request(mModel.getPayInfo(params)) { bean ->
            if (bean.code == 0) mRootView.getPayInfoOk(bean) else mRootView.showMessage(bean.message)
        }
    }

    /**
     * The two subscribeOn calls split the threads. The outer mainThread call makes doOnSubscribe,
     * and so showLoading, run on the main thread. The inner io call is nearest the source, so the
     * model request runs there. Without the mainThread call, showLoading would run on whichever
     * thread subscribes.
     */
    private fun <T : Any> request(observable: Observable<T>, callback: (T) -> Unit) {
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView?.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle<T>(mRootView))
                .subscribe(object : CommomHandleSubscriber<T>(mErrorHandler) {
                    override fun onSuccess(t: T) {
                        callback(t)
                    }
                })
    }
}
