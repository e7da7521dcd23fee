/*
 * Injects a ClockVideoActivity by passing a presenter from the stored ClockVideoPresenter provider
 * to the base-activity injector. The static create method is only a shortcut for the constructor.
 */
package com.example.module_home.mvp.ui.activity;

import com.example.module_home.mvp.presenter.ClockVideoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockVideoActivity_MembersInjector implements MembersInjector<ClockVideoActivity> {
  private final Provider<ClockVideoPresenter> mPresenterProvider;

  public ClockVideoActivity_MembersInjector(Provider<ClockVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClockVideoActivity> create(
      Provider<ClockVideoPresenter> mPresenterProvider) {
    return new ClockVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClockVideoActivity instance) {
    // A fresh get() call is made on each injection, and the provider's scope decides whether
    // repeated injections share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
