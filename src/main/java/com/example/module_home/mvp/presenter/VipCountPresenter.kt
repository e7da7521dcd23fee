/*
 * Loads one page of invite records for a fragment-scoped view. getInviteRecord builds a parameter
 * map and asks the model for an InviteRecordBean stream on the io scheduler. It retries on error
 * through RetryWithDelay and passes a successful result to the view's getInviteRecordSuccess on
 * the main thread. The chain is bound to the view lifecycle, and errors go to a
 * CommomHandleSubscriber built from the injected RxErrorHandler.
 */
package com.example.module_home.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.SPUtils
import com.example.module_home.mvp.contract.VipCountContract
import com.example.module_home.mvp.ui.entity.InviteRecordBean
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber
import me.jessyan.armscomponent.commonsdk.response.BasicMapParams
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * @Description:    VIP统计  邀请记录
 */

@FragmentScope
class VipCountPresenter @Inject constructor(model: VipCountContract.Model,
                                            rootView: VipCountContract.View) :
        BasePresenter<VipCountContract.Model, VipCountContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Because retryWhen sits below subscribeOn(io), each retry subscribes to the model request
     * again on the io scheduler; no loading indicator is shown or hidden here.
     */
    fun getInviteRecord(pageNum: Int, pageSize: Int, type: Int) {

        val params = BasicMapParams.getParams()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["type"] = type
        // The invitation code is read from the default SPUtils preferences under the key
        // invitationCode, so records are fetched for whatever code was saved there earlier.
        params["invitationCode"] = SPUtils.getInstance().getString("invitationCode", "")

        //邀请记录
        mModel.getInviteRecordList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe { }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { }
                .compose<InviteRecordBean>(RxLifecycleUtils.bindToLifecycle<InviteRecordBean>(mRootView))
                .subscribe(object : CommomHandleSubscriber<InviteRecordBean>(mErrorHandler) {
                    override fun onSuccess(bean: InviteRecordBean) {
                        mRootView!!.getInviteRecordSuccess(bean)
                    }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
    }


}
