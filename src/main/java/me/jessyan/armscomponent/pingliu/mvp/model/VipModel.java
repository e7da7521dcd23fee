/*
 * Calls VipService to fetch VIP categories, submit a VIP payment and get check counts, and returns
 * each result as an RxJava Observable. getVipCate reads the user id from the default SPUtils store
 * instead of taking it as a parameter, while the other two methods pass a caller-built map through
 * unchanged.
 */
package me.jessyan.armscomponent.pingliu.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;
import me.jessyan.armscomponent.pingliu.mvp.contract.VipContract;
import me.jessyan.armscomponent.pingliu.mvp.model.api.service.VipService;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PayInfoBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.VipCateBean;

@FragmentScope
public class VipModel extends BaseModel implements VipContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<VipCateBean> getVipCate(String channel) {
        // Reads the value saved under "userId" on each call, so a later change to that stored
        // value shows up in the next request. If nothing was saved, SPUtils returns its default
        // value.
        String userId = SPUtils.getInstance().getString("userId");
        return mRepositoryManager.obtainRetrofitService(VipService.class).getVipCate(userId, channel);
    }

    /**
     * The map is passed to the service as given, and the keys it needs are set by the VipService
     * declaration.
     */
    @Override
    public Observable<PayInfoBean> vipPay(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(VipService.class).vipPay(params);
    }

    /**
     * Like vipPay, this forwards the caller's map unchanged and returns the plain BaseResponse.
     */
    @Override
    public Observable<BaseResponse> getCheckTimes(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(VipService.class).getCheckTimes(params);
    }


    /**
     * Base cleanup runs first, and then both injected fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
