/*
 * Activity-scoped model for the wait-pay screen. It gives the repository manager to BaseModel and
 * receives Gson and the Application by field injection after construction. onDestroy runs the base
 * cleanup, then clears both fields.
 */
package com.example.module_order_details.mvp.model;

import android.app.Application;

import com.example.module_order_details.mvp.contract.WaitPayContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class WaitPayModel extends BaseModel implements WaitPayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Gson and Application are null during construction; WaitPayModel_Factory sets them only
     * afterwards.
     */
    @Inject
    public WaitPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
