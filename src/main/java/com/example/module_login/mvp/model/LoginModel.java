/*
 * Serves the login screen's network calls. Each method obtains the LoginService Retrofit interface
 * from the repository manager and returns its Observable unchanged, so subscription, threading and
 * error handling are left to the caller. The Gson and Application fields are filled by member
 * injection after construction and cleared in onDestroy.
 */
package com.example.module_login.mvp.model;

import android.app.Application;

import com.example.module_login.mvp.contract.LoginContract;
import com.example.module_login.mvp.model.api.service.LoginService;
import com.example.module_login.mvp.model.entity.LoginBean;
import com.example.module_login.mvp.model.entity.UserInfoBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base class cleanup first, then drops the injected references so the destroyed model
     * no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<LoginBean> isBindWx(String unionId) {
        // The service is looked up through the repository manager on every call instead of being
        // stored in a field.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getIsBindWX(unionId);
    }

    @Override
    public Observable<LoginBean> loginByWx(Map<String, Object> map) {
        // The request map is forwarded as given; its keys and values go to the service call
        // without any checks here.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).loginByWX(map);
    }

    @Override
    public Observable<LoginBean> loginByCode(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).loginByPhone(map);
    }

    @Override
    public Observable<BaseResponse> sendCode(String phone, String type) {
        // The phone and the SMS type are passed in this order and must match the service
        // signature.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendCode(phone,type);
    }

    @Override
    public Observable<UserInfoBean> getUserInfo(String userId) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getUserInfo(userId);
    }
}
