package me.jessyan.armscomponent.pingliu.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.pingliu.mvp.model.entity.PayInfoBean;

public interface VipWebFragmentContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        Activity getActivity();

        /**
         * position identifies which item started the payment, so the result can be matched back to
         * it.
         */
        void getPayInfoOk(int totalAmoubnt, PayInfoBean bean, int position);
    }

    interface Model extends IModel {

        /**
         * The request parameters travel as a free-form map; the keys are chosen by the caller.
         */
        Observable<PayInfoBean> vipPay(Map<String, Object> map);
    }
}
