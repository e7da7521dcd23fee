package me.jessyan.armscomponent.pingliu.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PayInfoBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.VipCateBean;

public interface VipContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        Activity getActivity();

        /**
         * clearList tells the view whether to replace the current list or append to it.
         */
        void getVipCateSuccess(VipCateBean bean, boolean clearList);

        /**
         * The pay type (1 Alipay, 2 WeChat) is passed with the pay info so the view can start the
         * matching payment.
         */
        void getPayInfoOk(int payType, PayInfoBean bean);

    }

    interface Model extends IModel {

        Observable<VipCateBean> getVipCate(String channel);

        Observable<PayInfoBean> vipPay(Map<String, Object> map);

        /**
         * The response is the raw BaseResponse, with no typed payload.
         */
        Observable<BaseResponse> getCheckTimes(Map<String, Object> map);
    }
}
