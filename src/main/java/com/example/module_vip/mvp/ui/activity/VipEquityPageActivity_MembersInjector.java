/*
 * Dagger member injector for VipEquityPageActivity. It keeps a presenter provider and, in
 * injectMembers, takes one presenter from it and stores it in the activity through the base
 * activity's injector.
 */
package com.example.module_vip.mvp.ui.activity;

import com.example.module_vip.mvp.presenter.VipEquityPagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipEquityPageActivity_MembersInjector
    implements MembersInjector<VipEquityPageActivity> {
  private final Provider<VipEquityPagePresenter> mPresenterProvider;

  public VipEquityPageActivity_MembersInjector(
      Provider<VipEquityPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipEquityPageActivity> create(
      Provider<VipEquityPagePresenter> mPresenterProvider) {
    return new VipEquityPageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipEquityPageActivity instance) {
    // get() is called on every injection, so whether each call returns a new presenter depends on
    // how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
