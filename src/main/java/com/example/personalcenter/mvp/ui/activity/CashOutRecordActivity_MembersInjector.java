/*
 * Gives a CashOutRecordActivity its presenter: create wraps a Provider, and injectMembers takes a
 * presenter from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.example.personalcenter.mvp.ui.activity;

import com.example.personalcenter.mvp.presenter.CashOutRecordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutRecordActivity_MembersInjector implements MembersInjector<CashOutRecordActivity> {
  private final Provider<CashOutRecordPresenter> mPresenterProvider;

  public CashOutRecordActivity_MembersInjector(Provider<CashOutRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashOutRecordActivity> create(
      Provider<CashOutRecordPresenter> mPresenterProvider) {
    return new CashOutRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashOutRecordActivity instance) {
    // Calls get on each injection; whether this yields a new or shared presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
