/*
 * Activity-scoped model for order details. It hands the repository manager to BaseModel and
 * receives Gson and the Application afterwards by field injection. onDestroy runs the base
 * cleanup, then drops both references.
 */
package com.example.module_order_details.mvp.model;

import android.app.Application;

import com.example.module_order_details.mvp.contract.OrderDetailsContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailsModel extends BaseModel implements OrderDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * mGson and mApplication are still null in here; OrderDetailsModel_Factory assigns them only
     * after the constructor returns.
     */
    @Inject
    public OrderDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
