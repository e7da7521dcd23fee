/*
 * Supplies a StrategyActivity with its presenter: injectMembers pulls one StrategyPresenter from
 * the provider and hands it to the base activity's injector, which sets the mPresenter member.
 */
package com.example.module_home.mvp.ui.activity;

import com.example.module_home.mvp.presenter.StrategyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StrategyActivity_MembersInjector implements MembersInjector<StrategyActivity> {
    private final Provider<StrategyPresenter> mPresenterProvider;

    public StrategyActivity_MembersInjector(Provider<StrategyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StrategyActivity> create(Provider<StrategyPresenter> mPresenterProvider) {
        return new StrategyActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StrategyActivity instance) {
        // Provider.get runs on every injection, so whether instances are shared depends on the
        // provider passed to create.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
