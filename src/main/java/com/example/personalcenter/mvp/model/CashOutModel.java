/*
 * Activity-scoped model behind the cash-out flow. It forwards three requests to the
 * UserInfoService from the repository manager: page data by user, the window for a chosen score,
 * and the withdrawal itself. Every call returns the service's Observable unchanged. The user id,
 * score and transfer type go through as plain strings with no parsing or range check here. The
 * injected Gson and Application are unused by these methods and are nulled in onDestroy.
 */
package com.example.personalcenter.mvp.model;

import android.app.Application;

import com.example.personalcenter.mvp.contract.CashOutContract;
import com.example.personalcenter.mvp.model.api.service.UserInfoService;
import com.example.personalcenter.mvp.model.entity.score.WithDrawPageDataBean;
import com.example.personalcenter.mvp.model.entity.score.WithDrawWindowBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

@ActivityScope
public class CashOutModel extends BaseModel implements CashOutContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CashOutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown and then drops both injected references. Later reads of mGson or
     * mApplication would return null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards the user id to the page-show request as given. An empty or null id is not rejected
     * here.
     */
    @Override
    public Observable<WithDrawPageDataBean> getWithDrawPageData(String userId) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).withDrawPageShow(userId);
    }

    /**
     * score is passed as given; this model does not check it.
     */
    @Override
    public Observable<WithDrawWindowBean> getWithDrawWindowData(String userId, String score) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).withDrawWindow(userId, score);
    }

    /**
     * Passes user id, score and transfer type in that order. Because score is a String, values
     * such as "0" or "-5" are not rejected locally, and any limit on the amount is left to the
     * service.
     */
    @Override
    public Observable<BaseResponse> withDraw(String userId, String score, String transferType) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).withDraw(userId, score, transferType);
    }
}
