/*
 * Injects an InviteRecordActivity with a presenter from the stored InviteRecordPresenter provider
 * and hands the field write to the base-activity injector. The static create method only wraps the
 * constructor.
 */
package com.example.module_home.mvp.ui.activity;

import com.example.module_home.mvp.presenter.InviteRecordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteRecordActivity_MembersInjector implements MembersInjector<InviteRecordActivity> {
  private final Provider<InviteRecordPresenter> mPresenterProvider;

  public InviteRecordActivity_MembersInjector(Provider<InviteRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteRecordActivity> create(
      Provider<InviteRecordPresenter> mPresenterProvider) {
    return new InviteRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteRecordActivity instance) {
    // Each injection calls get() again, so presenter sharing across injections depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
