/*
 * Activity-scoped model that fetches the withdrawal record from UserInfoService through the
 * repository manager and returns the service Observable unchanged. The field-injected Gson and
 * Application go unused here and are cleared by onDestroy after the base teardown.
 */
package com.example.personalcenter.mvp.model;

import android.app.Application;

import com.example.personalcenter.mvp.contract.CashOutRecordContract;
import com.example.personalcenter.mvp.model.api.service.UserInfoService;
import com.example.personalcenter.mvp.model.entity.score.WithDrawRecordBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CashOutRecordModel extends BaseModel implements CashOutRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CashOutRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first, then both injected references are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The parmas map is passed through untouched as the request parameters. Any paging or filter
     * keys must already be in it, since nothing is added or checked here.
     */
    @Override
    public Observable<WithDrawRecordBean> getWithDrawRecordData(Map<String,Object> parmas) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).withDrawRecord(parmas);
    }
}
