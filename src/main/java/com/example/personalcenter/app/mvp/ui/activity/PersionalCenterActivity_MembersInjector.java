/*
 * Supplies PersionalCenterActivity with its presenter. It holds a Provider, and each injectMembers
 * call takes a presenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.example.personalcenter.app.mvp.ui.activity;

import com.example.personalcenter.app.mvp.presenter.PersionalCenterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersionalCenterActivity_MembersInjector implements MembersInjector<PersionalCenterActivity> {
  private final Provider<PersionalCenterPresenter> mPresenterProvider;

  public PersionalCenterActivity_MembersInjector(Provider<PersionalCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersionalCenterActivity> create(Provider<PersionalCenterPresenter> mPresenterProvider) {
    return new PersionalCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersionalCenterActivity instance) {
    // The provider is asked again on every call, so whether activities share one presenter depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
