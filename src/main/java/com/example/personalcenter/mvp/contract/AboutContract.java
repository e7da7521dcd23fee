/*
 * Empty MVP contract for the About screen: its view and model add nothing beyond the framework's
 * IView and IModel.
 */
package com.example.personalcenter.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AboutContract {
    //对于经常使用的关于View的接口也应该定义接口,如显示进度条,和显示文字消息
    interface View extends IView {




    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

    }
}
