/*
 * Fills the presenter field of a ClockActivity through the base-activity injector, using a value
 * taken from the stored ClockPresenter provider. The constructor and the static create method only
 * keep that provider for later injectMembers calls.
 */
package com.example.module_home.mvp.ui.activity;

import com.example.module_home.mvp.presenter.ClockPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockActivity_MembersInjector implements MembersInjector<ClockActivity> {
  private final Provider<ClockPresenter> mPresenterProvider;

  public ClockActivity_MembersInjector(Provider<ClockPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClockActivity> create(
      Provider<ClockPresenter> mPresenterProvider) {
    return new ClockActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClockActivity instance) {
    // get() runs on every injection, so whether several activities share one presenter depends on
    // the provider's scope, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
