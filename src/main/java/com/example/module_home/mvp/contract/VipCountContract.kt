/*
 * VIP count contract: the model fetches invite records from a parameter map, and the view receives
 * the InviteRecordBean on success.
 */
package com.example.module_home.mvp.contract

import com.example.module_home.mvp.ui.entity.InviteRecordBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface VipCountContract {
    interface Model: IModel{
        fun getInviteRecordList(params: MutableMap<String, Any>): Observable<InviteRecordBean>

    }
    interface View: IView{
        fun getInviteRecordSuccess(inviteRecordBean: InviteRecordBean)

    }

}
