/*
 * Contract pairing the classification screen's view callbacks with the model call that loads the
 * product category list.
 */
package me.jessyan.armscomponent.pingliu.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.pingliu.mvp.model.entity.ProductCateListBean;

public interface ClassificationContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        Activity getActivity();

        void ProductCateListSuccess(ProductCateListBean bean);

        void ProductCateListFail();

    }

    interface Model extends IModel {

        /**
         * The view's success and failure callbacks correspond to this int-typed list request.
         */
        Observable<ProductCateListBean> getProductCateList(int type);

    }
}
