/*
 * Main screen contract whose View and Model add no methods to IView and IModel.
 */
package me.jessyan.armscomponent.pingliu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
