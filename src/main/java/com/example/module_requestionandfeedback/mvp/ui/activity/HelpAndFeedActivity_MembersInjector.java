/*
 * Injects the presenter into the feedback activity. It keeps a Provider of HelpAndFeedPresenter,
 * and each injectMembers call takes a presenter from it and assigns it through the base activity's
 * injector.
 */
package com.example.module_requestionandfeedback.mvp.ui.activity;

import com.example.module_requestionandfeedback.mvp.presenter.HelpAndFeedPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpAndFeedActivity_MembersInjector
    implements MembersInjector<HelpAndFeedActivity> {
  private final Provider<HelpAndFeedPresenter> mPresenterProvider;

  public HelpAndFeedActivity_MembersInjector(
      Provider<HelpAndFeedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelpAndFeedActivity> create(
      Provider<HelpAndFeedPresenter> mPresenterProvider) {
    return new HelpAndFeedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelpAndFeedActivity instance) {
    // Whether this is a fresh or a shared presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
