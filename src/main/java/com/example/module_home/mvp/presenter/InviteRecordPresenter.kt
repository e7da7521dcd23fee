package com.example.module_home.mvp.presenter

import com.example.module_home.mvp.contract.InviteRecordContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject

/**
 * 邀请记录: the lists are loaded by the page's VipCountFragments.
 */
@ActivityScope
class InviteRecordPresenter @Inject constructor(model: InviteRecordContract.Model, rootView: InviteRecordContract.View) : BasePresenter<InviteRecordContract.Model, InviteRecordContract.View>(model, rootView)
