/*
 * Fragment-scoped model for the order details view. It passes the repository manager to BaseModel
 * and gets Gson and the Application through field injection after construction. onDestroy runs the
 * base cleanup and then nulls both.
 */
package com.example.module_order_details.mvp.model;

import android.app.Application;

import com.example.module_order_details.mvp.contract.OrderDetailsViewContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class OrderDetailsViewModel extends BaseModel implements OrderDetailsViewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Injected fields are not yet set here; OrderDetailsViewModel_Factory fills them only after
     * this constructor returns.
     */
    @Inject
    public OrderDetailsViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
