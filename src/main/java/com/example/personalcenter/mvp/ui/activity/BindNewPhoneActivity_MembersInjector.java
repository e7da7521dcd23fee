package com.example.personalcenter.mvp.ui.activity;

import com.example.personalcenter.mvp.presenter.BindNewPhonePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the presenter; this activity has no injected fields of its own.
 */
public final class BindNewPhoneActivity_MembersInjector implements MembersInjector<BindNewPhoneActivity> {
  private final Provider<BindNewPhonePresenter> mPresenterProvider;

  public BindNewPhoneActivity_MembersInjector(
      Provider<BindNewPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindNewPhoneActivity> create(
      Provider<BindNewPhonePresenter> mPresenterProvider) {
    return new BindNewPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindNewPhoneActivity instance) {
    // Each call asks the provider again, so a repeated injection may hand over a different
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
