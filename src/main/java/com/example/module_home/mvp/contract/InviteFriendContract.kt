/*
 * Invite-friend contract: the model fetches gift data from a parameter map, and the view receives
 * the resulting InviteGiftBean.
 */
package com.example.module_home.mvp.contract

import com.example.module_home.mvp.ui.entity.InviteGiftBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface InviteFriendContract {
    interface Model: IModel{
        /**
         * Nullable in the signature, but InviteFriendModel asserts it is non-null before using it.
         */
        fun getInviteGiftData(params: MutableMap<String, Any>?): Observable<InviteGiftBean>

    }
    interface View: IView{
        fun getInviteGiftDataOk(inviteGiftBean: InviteGiftBean)

    }

}
