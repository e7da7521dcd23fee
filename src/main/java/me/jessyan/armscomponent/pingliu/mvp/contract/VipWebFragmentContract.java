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
         * grade is the level chosen on the member page; it is carried back so the page can be
         * reloaded for it after the payment.
         */
        void getPayInfoOk(int payType, PayInfoBean bean, int grade);
    }

    interface Model extends IModel {

        /**
         * The request parameters travel as a free-form map; the keys are chosen by the caller.
         */
        Observable<PayInfoBean> vipPay(Map<String, Object> map);
    }
}
