/*
 * Injects an InviteFriendActivity with a presenter from the stored InviteFriendPresenter provider
 * and delegates the field write to the base-activity injector. The static create method only wraps
 * the constructor.
 */
package com.example.module_home.mvp.ui.activity;

import com.example.module_home.mvp.presenter.InviteFriendPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendActivity_MembersInjector implements MembersInjector<InviteFriendActivity> {
  private final Provider<InviteFriendPresenter> mPresenterProvider;

  public InviteFriendActivity_MembersInjector(Provider<InviteFriendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteFriendActivity> create(
      Provider<InviteFriendPresenter> mPresenterProvider) {
    return new InviteFriendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendActivity instance) {
    // get() runs on each injection, so repeated injections share a presenter only if the provider
    // is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
