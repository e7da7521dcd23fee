/*
 * Gives the personal-center presenter its network calls. Each method looks up the UserInfoService
 * Retrofit service through the repository manager inherited from BaseModel and returns that
 * service's Observable unchanged. Threading, loading indicators, response-code checks and
 * lifecycle binding are left to the caller that subscribes.
 */
package com.example.personalcenter.app.mvp.model;

import android.app.Application;

import com.example.personalcenter.app.mvp.contract.PersionalCenterContract;
import com.example.personalcenter.mvp.model.api.service.UserInfoService;
import com.example.personalcenter.mvp.model.entity.AuthConfigBean;
import com.example.personalcenter.mvp.model.entity.UploadHeadImgBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

import okhttp3.RequestBody;

@ActivityScope
public class PersionalCenterModel extends BaseModel implements PersionalCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersionalCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * partMap holds the multipart parts the caller built; it is passed through as is.
     */
    @Override
    public Observable<UploadHeadImgBean> uploadHeadImg(Map<String, RequestBody> partMap) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).uploadHeadImg(partMap);
    }

    @Override
    public Observable<BaseResponse> modifyInfo(Map<String, Object> paramMap) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).modifyInfo(paramMap);
    }

    @Override
    public Observable<AuthConfigBean> getAliAuthConfig() {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).getAliAuthConfig();
    }

    @Override
    public Observable<BaseResponse> authZfb(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).authZfb(params);
    }

    /**
     * The base teardown runs first. Afterwards the injected Gson and Application fields are null,
     * so nothing may read them after onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
