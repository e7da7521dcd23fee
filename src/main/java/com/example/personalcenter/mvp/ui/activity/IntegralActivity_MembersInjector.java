/*
 * Gives an IntegralActivity its presenter: create wraps a Provider, and injectMembers takes a
 * presenter from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.example.personalcenter.mvp.ui.activity;

import com.example.personalcenter.mvp.presenter.IntegralPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralActivity_MembersInjector implements MembersInjector<IntegralActivity> {
  private final Provider<IntegralPresenter> mPresenterProvider;

  public IntegralActivity_MembersInjector(Provider<IntegralPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralActivity> create(
      Provider<IntegralPresenter> mPresenterProvider) {
    return new IntegralActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralActivity instance) {
    // Calls get on each injection; the provider's scope decides whether the presenter is new or
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
