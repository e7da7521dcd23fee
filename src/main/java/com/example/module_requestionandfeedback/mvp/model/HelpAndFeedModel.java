/*
 * Implements the feedback model by passing each request straight to the Retrofit
 * HelpAndFeedService obtained from the repository manager. It adds no threading, so the presenter
 * sets the schedulers.
 */
package com.example.module_requestionandfeedback.mvp.model;

import android.app.Application;

import com.example.module_requestionandfeedback.mvp.contract.HelpAndFeedContract;
import com.example.module_requestionandfeedback.mvp.model.api.service.HelpAndFeedService;
import com.example.module_requestionandfeedback.mvp.model.entity.UploadImgBean;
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
public class HelpAndFeedModel extends BaseModel implements HelpAndFeedContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HelpAndFeedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UploadImgBean> uploadImg(Map<String, RequestBody> params) {
        // The service is fetched from mRepositoryManager on every call and is not stored in a
        // field.
        return mRepositoryManager.obtainRetrofitService(HelpAndFeedService.class).uploadImg(params);
    }

    @Override
    public Observable<BaseResponse> postFeedback(Map<String, Object> args) {
        return mRepositoryManager.obtainRetrofitService(HelpAndFeedService.class).postFeedback(args);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the model is destroyed, so a lingering reference to
        // the model does not keep them reachable.
        this.mGson = null;
        this.mApplication = null;
    }
}
