/*
 * Payment contract with three model lookups, for user info, order info and pay info, each answered
 * by a matching view callback. The user bean comes from the login module's entity package.
 */
package com.example.module_home.mvp.contract

import com.example.module_home.mvp.ui.entity.OrderInfoBean
import com.example.module_home.mvp.ui.entity.PayInfoBean
import com.example.module_login.mvp.model.entity.UserInfoBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface PayActivityContract {
    interface Model: IModel{
        /**
         * userId may be null; PayActivityModel forwards it as given.
         */
        fun getUserInfo(userId: String?): Observable<UserInfoBean>

        fun getOrderInfo(params: Map<String, Any>): Observable<OrderInfoBean>

        fun getPayInfo(params: Map<String, Any>): Observable<PayInfoBean>
    }
    interface View: IView{
        fun getPersonInfoOk(userInfo: UserInfoBean)

        fun getOrderIdOk(orderInfoBean: OrderInfoBean)

        fun getPayInfoOk(payInfoBean: PayInfoBean)
    }

}
