package me.jessyan.armscomponent.pingliu.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.pingliu.mvp.model.entity.PricePointsBean;

/**
 * 订单页面
 */
public interface OrderContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        Activity getActivity();

        /**
         * Receives the result of getPrice_points for rendering.
         */
        void UpdateView(PricePointsBean bean);

    }

    interface Model extends IModel {

        /**
         * The userId selects whose price points are fetched; the request runs only on
         * subscription.
         */
        Observable<PricePointsBean> getPrice_points(String userId);


    }
}
