/*
 * Declares empty view and model marker interfaces for the Test2 screen.
 */
package com.example.module_login.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface Test2Contract {
    interface View : IView

    interface Model : IModel
}
