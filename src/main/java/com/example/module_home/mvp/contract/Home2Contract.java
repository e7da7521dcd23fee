/*
 * Pairs an empty View and Model interface that add nothing beyond IView and IModel.
 */
package com.example.module_home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface Home2Contract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
