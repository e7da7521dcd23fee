/*
 * Defines the clock page contract: the model returns an Observable of page data for a user id, and
 * the view receives the loaded bean.
 */
package com.example.module_home.mvp.contract

import com.example.module_home.mvp.ui.entity.ClockPageDataBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ClockContract {
    interface Model: IModel{
        fun getClockPageData(userId: String): Observable<ClockPageDataBean>
    }
    interface View: IView{
        fun getClockPageDataOk(clockPageDataBean: ClockPageDataBean)
    }

}
