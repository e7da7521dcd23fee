/*
 * Supplies empty view and model contracts, so they add nothing to the base interfaces.
 */
package com.example.module_vip.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 会员权益页: 页面内容全部来自网页, 不请求接口
 */
public interface VipEquityPageContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
