/*
 * Requests price points for a user through OrderService, which is fetched from the repository
 * manager on every call, and returns the result as an RxJava Observable. Gson and Application are
 * field-injected after construction and released in onDestroy.
 */
package me.jessyan.armscomponent.pingliu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.pingliu.mvp.contract.OrderContract;
import me.jessyan.armscomponent.pingliu.mvp.model.api.service.OrderService;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PricePointsBean;

@FragmentScope
public class OrderModel extends BaseModel implements OrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * userId is passed to the service unchanged; no validation is done here.
     */
    @Override
    public Observable<PricePointsBean> getPrice_points(String userId) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getPrice_points(userId);
    }

    /**
     * Performs the base cleanup first, then nulls both injected fields so the model stops holding
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
