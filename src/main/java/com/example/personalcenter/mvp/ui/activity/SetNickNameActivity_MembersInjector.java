/*
 * Supplies the nickname activity with its presenter. injectMembers asks the provider for a
 * presenter on each call and stores it through the base activity's presenter injector. create is a
 * static factory with the same effect as the constructor.
 */
package com.example.personalcenter.mvp.ui.activity;

import com.example.personalcenter.mvp.presenter.SetNickNamePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNickNameActivity_MembersInjector implements MembersInjector<SetNickNameActivity> {
  private final Provider<SetNickNamePresenter> mPresenterProvider;

  public SetNickNameActivity_MembersInjector(Provider<SetNickNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetNickNameActivity> create(
      Provider<SetNickNamePresenter> mPresenterProvider) {
    return new SetNickNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetNickNameActivity instance) {
    // get() is called per injection. Whether that yields a fresh presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
