/*
 * Activity-scoped model that forwards two phone-related requests to the UserInfoService that the
 * repository manager supplies, and returns each service Observable unchanged. The injected Gson
 * and Application are held but not read by these methods. onDestroy nulls them after the base
 * teardown.
 */
package com.example.personalcenter.mvp.model;

import android.app.Application;

import com.example.personalcenter.mvp.contract.BindNewPhoneContract;
import com.example.personalcenter.mvp.model.api.service.UserInfoService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

@ActivityScope
public class BindNewPhoneModel extends BaseModel implements BindNewPhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindNewPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes the map straight through as the request parameters. Keys, values, an empty map or
     * null are not checked here, so the server's reply in the BaseResponse is the only validation.
     */
    @Override
    public Observable<BaseResponse> modifyInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).modifyInfo(map);
    }

    /**
     * Forwards the number and the type in this order with no local checks. An empty or null number
     * therefore goes to the service as given.
     */
    @Override
    public Observable<BaseResponse> sendCode(String newMobile, String type) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).sendCode(newMobile, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
