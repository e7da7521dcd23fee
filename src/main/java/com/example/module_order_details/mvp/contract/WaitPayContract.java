/*
 * Declares the empty View and Model interfaces for the wait-pay screen, which WaitPayModel and
 * WaitPayComponent use.
 */
package com.example.module_order_details.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WaitPayContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    //必须要继承IModel,当Model层被销毁时会自动调用IModel的onDestroy方法，清空缓存
    interface Model extends IModel {

    }
}
