/*
 * Sends a VIP payment request from a map of parameters through VipService, obtained from the
 * repository manager on each call, and returns the payment info as an RxJava Observable. Gson and
 * Application are field-injected and nulled in onDestroy after the base cleanup.
 */
package me.jessyan.armscomponent.pingliu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.pingliu.mvp.contract.VipWebFragmentContract;
import me.jessyan.armscomponent.pingliu.mvp.model.api.service.VipService;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PayInfoBean;

@FragmentScope
public class VipWebFragmentModel extends BaseModel implements VipWebFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VipWebFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The caller's map is passed to the service unchanged, with no checks on its keys or values
     * here.
     */
    @Override
    public Observable<PayInfoBean> vipPay(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(VipService.class).vipPay(params);

    }

    /**
     * The base cleanup runs before both injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
