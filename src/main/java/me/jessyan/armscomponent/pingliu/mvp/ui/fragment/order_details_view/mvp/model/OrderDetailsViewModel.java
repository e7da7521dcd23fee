/*
 * Model side of the order page: each contract method asks the repository manager for the
 * OrderService Retrofit interface and returns that service call's Observable unchanged. Threading,
 * lifecycle binding and response-code checks are left to the caller. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.pingliu.mvp.model.api.service.OrderService;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.OrderDetailsViewBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PayInfoBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.UseImmediatelyBean;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.contract.OrderDetailsViewContract;

@FragmentScope
public class OrderDetailsViewModel extends BaseModel implements OrderDetailsViewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderDetailsViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<OrderDetailsViewBean> getOrderBuyList(String orderStatus, String userId, String pageSize, String pageNum) {
        // Arguments pass straight through as strings; no defaults or validation are applied here,
        // so the caller supplies the page size and page number.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getOrderBuyList(orderStatus, userId, pageSize, pageNum);
    }

    @Override
    public Observable<PayInfoBean> getPayInfo(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getPayInfo(params);
    }

    @Override
    public Observable<UseImmediatelyBean> use_immediately(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).use_immediately(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after the base teardown, so the scoped model keeps no reference to
        // them once destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
