/*
 * Activity-scoped model that sends no requests of its own. It hands the repository manager to
 * BaseModel and keeps a field-injected Gson and Application until onDestroy clears them.
 */
package com.example.personalcenter.mvp.model;

import android.app.Application;

import com.example.personalcenter.mvp.contract.AboutContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AboutModel extends BaseModel implements AboutContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then nulls both injected fields so the model drops those
     * references. Any use of mGson or mApplication after this point sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
