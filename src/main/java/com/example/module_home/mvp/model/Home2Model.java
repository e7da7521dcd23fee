/*
 * Model for the Home2 contract in fragment scope. Its Gson and Application fields are filled after
 * construction by Home2Model_MembersInjector, and it releases them when destroyed.
 */
package com.example.module_home.mvp.model;

import android.app.Application;

import com.example.module_home.mvp.contract.Home2Contract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class Home2Model extends BaseModel implements Home2Contract.Model {
    /**
     * Package-private so the injector in this package can assign it; it is null until injection
     * runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public Home2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the references here drops them along with the model, so any later use of mGson
        // or mApplication sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
