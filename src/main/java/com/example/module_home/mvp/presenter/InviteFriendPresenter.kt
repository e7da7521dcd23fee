/*
 * Fetches the invite-gift data for the invite screen. getInviteGiftData sends the map from
 * BasicMapParams.getParams() to the model, runs the call on the IO scheduler, delivers on the main
 * thread and passes the result to getInviteGiftDataOk. Errors go to mErrorHandler, which member
 * injection sets after construction.
 */
package com.example.module_home.mvp.presenter

import com.example.module_home.mvp.contract.InviteFriendContract
import com.example.module_home.mvp.ui.entity.InviteGiftBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber
import me.jessyan.armscomponent.commonsdk.response.BasicMapParams
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 邀请有礼
 */
@ActivityScope
class InviteFriendPresenter @Inject constructor(model: InviteFriendContract.Model, rootView: InviteFriendContract.View) : BasePresenter<InviteFriendContract.Model, InviteFriendContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * The invite numbers and share cards; the view shows a failed answer's message itself.
     */
    fun getInviteGiftData() {
        // No loading indicator is shown or hidden around this request. A result that arrives after
        // the view's lifecycle has ended is dropped by the lifecycle binding.
        mModel.getInviteGiftData(BasicMapParams.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle<InviteGiftBean>(mRootView))
                .subscribe(object : CommomHandleSubscriber<InviteGiftBean>(mErrorHandler) {
                    override fun onSuccess(bean: InviteGiftBean) {
                        mRootView.getInviteGiftDataOk(bean)
                    }
                })
    }
}
