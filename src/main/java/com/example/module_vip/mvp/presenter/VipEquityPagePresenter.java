/*
 * Gives the VIP equity page an activity-scoped presenter that holds the model and view through
 * BasePresenter and adds no behaviour of its own.
 */
package com.example.module_vip.mvp.presenter;

import com.example.module_vip.mvp.contract.VipEquityPageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class VipEquityPagePresenter extends BasePresenter<VipEquityPageContract.Model, VipEquityPageContract.View> {

    @Inject
    public VipEquityPagePresenter(VipEquityPageContract.Model model, VipEquityPageContract.View rootView) {
        super(model, rootView);
    }
}
