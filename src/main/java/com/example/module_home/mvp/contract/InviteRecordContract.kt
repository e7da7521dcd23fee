/*
 * Empty model and view contracts that add nothing beyond IModel and IView.
 */
package com.example.module_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface InviteRecordContract {
    interface Model: IModel{

    }
    interface View: IView{

    }

}
