/*
 * Injects the presenter into a CashOutActivity. Each injectMembers call takes a value from the
 * provider and passes it to the base activity's injector, which sets mPresenter. create is a
 * static factory that does the same as the constructor.
 */
package com.example.personalcenter.mvp.ui.activity;

import com.example.personalcenter.mvp.presenter.CashOutPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutActivity_MembersInjector implements MembersInjector<CashOutActivity> {
  private final Provider<CashOutPresenter> mPresenterProvider;

  public CashOutActivity_MembersInjector(Provider<CashOutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashOutActivity> create(
      Provider<CashOutPresenter> mPresenterProvider) {
    return new CashOutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashOutActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
