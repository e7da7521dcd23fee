/*
 * Activity-scoped model that requests the grade record from UserInfoService via the repository
 * manager and returns the service Observable as is. It also holds a field-injected Gson and
 * Application that this code does not read, and onDestroy nulls them after the base teardown.
 */
package com.example.personalcenter.mvp.model;

import android.app.Application;

import com.example.personalcenter.mvp.contract.IntegralContract;
import com.example.personalcenter.mvp.model.api.service.UserInfoService;
import com.example.personalcenter.mvp.model.entity.score.GradeRecordBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class IntegralModel extends BaseModel implements IntegralContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IntegralModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected fields only after the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The params map goes to the service unchanged. Missing, empty or extra keys are not handled
     * here, and the response decides what comes back.
     */
    @Override
    public Observable<GradeRecordBean> getGradeRecord(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).gradeRecord(params);
    }
}
