package com.example.personalcenter.mvp.contract;

import com.example.personalcenter.mvp.model.entity.score.WithDrawPageDataBean;
import com.example.personalcenter.mvp.model.entity.score.WithDrawWindowBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

/**
 * Withdrawal flow in three steps: load page data, fetch confirmation-window data for an amount,
 * then submit with the transfer type.
 */
public interface CashOutContract {
    //对于经常使用的关于View的接口也应该定义接口,如显示进度条,和显示文字消息
    interface View extends IView {

        void showCashPageData(WithDrawPageDataBean data);

        void showWithDrawConfirmWindow(WithDrawWindowBean data);

        void withDrawOk();

    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {


        Observable<WithDrawPageDataBean> getWithDrawPageData(String userId);

        /**
         * The score is passed as a string, just as the user entered it, and is not parsed.
         */
        Observable<WithDrawWindowBean> getWithDrawWindowData(String userId,String score);

        /**
         * Submits the withdrawal; the result comes back as a plain BaseResponse, and withDrawOk
         * signals success.
         */
        Observable<BaseResponse> withDraw(String userId,String score,String transferType);


    }
}
