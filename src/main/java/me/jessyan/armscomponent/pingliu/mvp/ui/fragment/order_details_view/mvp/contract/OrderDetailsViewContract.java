/*
 * Pairs the calls the order page's presenter makes on its screen with the network calls it makes
 * on its model. The model returns RxJava Observables for the order list, payment details and
 * redemption. The view receives data, the end of a load, or an error.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.pingliu.mvp.model.entity.OrderDetailsViewBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PayInfoBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.UseImmediatelyBean;

public interface OrderDetailsViewContract {
    interface View extends IView {
        Activity getActivity();

        /**
         * refresh carries the presenter's pullToRefresh flag for the page just loaded.
         */
        void UpdateView(OrderDetailsViewBean bean, boolean refresh);

        void endLoadMore();

        void getDataError();

        /**
         * payType is the presenter's type argument, already parsed to an int.
         */
        void getPayInfoOk(int payType, PayInfoBean bean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {

        /**
         * Every argument is text, including page size and page number.
         */
        Observable<OrderDetailsViewBean> getOrderBuyList(String orderStatus, String userId, String pageSize, String pageNum);

        Observable<PayInfoBean> getPayInfo(Map<String, Object> params);

        Observable<UseImmediatelyBean> use_immediately(Map<String, Object> params);
    }
}
