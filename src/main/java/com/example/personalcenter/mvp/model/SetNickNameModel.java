/*
 * Model for changing user profile data: it passes the caller's argument map to the modify-info
 * POST endpoint of UserInfoService and returns the response as an Observable, leaving threading
 * and subscription to the caller.
 */
package com.example.personalcenter.mvp.model;

import android.app.Application;

import com.example.personalcenter.mvp.contract.SetNickNameContract;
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
public class SetNickNameModel extends BaseModel implements SetNickNameContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SetNickNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> setNickName(Map<String, Object> args) {
        // The service is obtained from the repository manager on each call, and the map is sent
        // unchanged as the request body.
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).modifyInfo(args);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
