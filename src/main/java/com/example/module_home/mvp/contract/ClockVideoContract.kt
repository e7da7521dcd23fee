/*
 * Pairs a model that exposes two network operations with one view callback for each result. The
 * operations are a VIP payment that takes a free-form parameter map and a clock action for a user
 * id.
 */
package com.example.module_home.mvp.contract

import com.example.module_home.mvp.ui.entity.ClockSuccessBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.response.BaseResponse

interface ClockVideoContract {
    interface Model: IModel{
        fun vipPay(params: MutableMap<String, Any>): Observable<BaseResponse>

        fun clock(uerId: String): Observable<ClockSuccessBean>
    }
    interface View: IView{
        fun receiveVipOk(bean: BaseResponse)

        fun clockSuccess(bean: ClockSuccessBean)


    }

}
