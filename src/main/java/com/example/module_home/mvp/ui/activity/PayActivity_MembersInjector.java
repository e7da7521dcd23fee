/*
 * Injects a PayActivity with a presenter from the stored PayActivityPresenter provider through the
 * base-activity injector. The static create method only wraps the constructor.
 */
package com.example.module_home.mvp.ui.activity;

import com.example.module_home.mvp.presenter.PayActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<PayActivityPresenter> mPresenterProvider;

  public PayActivity_MembersInjector(Provider<PayActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayActivity> create(
      Provider<PayActivityPresenter> mPresenterProvider) {
    return new PayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // get() is called per injection, so the provider's scope decides whether presenters are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
