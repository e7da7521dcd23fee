/*
 * Provides an activity-scoped model with no methods of its own. It only passes the repository
 * manager to BaseModel, which gives the contract a concrete binding.
 */
package com.example.module_vip.mvp.model;

import com.example.module_vip.mvp.contract.VipEquityPageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class VipEquityPageModel extends BaseModel implements VipEquityPageContract.Model {

    @Inject
    public VipEquityPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
