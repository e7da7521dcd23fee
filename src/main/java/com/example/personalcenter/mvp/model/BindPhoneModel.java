/*
 * Activity-scoped model for phone binding that delegates sending and checking a code to the
 * UserInfoService obtained from the repository manager. Each method returns the service Observable
 * as is. The field-injected Gson and Application are not used by these calls and are cleared in
 * onDestroy after the base teardown.
 */
package com.example.personalcenter.mvp.model;

import android.app.Application;

import com.example.personalcenter.mvp.contract.BindPhoneContract;
import com.example.personalcenter.mvp.model.api.service.UserInfoService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

@ActivityScope
public class BindPhoneModel extends BaseModel implements BindPhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base teardown before nulling the two injected fields. After this, any code that
     * touches mGson or mApplication sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the phone and the type to the service in that order without checking either value. An
     * empty or null phone reaches the request unchanged.
     */
    @Override
    public Observable<BaseResponse> sendCode(String phone, String type) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).sendCode(phone, type);
    }

    /**
     * Passes the phone, type and code through to the service with no local validation.
     */
    @Override
    public Observable<BaseResponse> checkCode(String phone, String type, String verifyCode) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).checkCode(phone, type, verifyCode);
    }
}
