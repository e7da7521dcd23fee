/*
 * Builds InviteRecordPresenter from a model provider and a view provider. The presenter has no
 * injected fields, so there is no member-injection step, and provideInstance is just the
 * constructor call.
 */
package com.example.module_home.mvp.presenter;

import com.example.module_home.mvp.contract.InviteRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteRecordPresenter_Factory implements Factory<InviteRecordPresenter> {
  private final Provider<InviteRecordContract.Model> modelProvider;

  private final Provider<InviteRecordContract.View> rootViewProvider;

  public InviteRecordPresenter_Factory(
      Provider<InviteRecordContract.Model> modelProvider,
      Provider<InviteRecordContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public InviteRecordPresenter get() {
    // Each call reads both providers again and returns a new presenter.
    return provideInstance(modelProvider, rootViewProvider);
  }

  public static InviteRecordPresenter provideInstance(
      Provider<InviteRecordContract.Model> modelProvider,
      Provider<InviteRecordContract.View> rootViewProvider) {
    return new InviteRecordPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static InviteRecordPresenter_Factory create(
      Provider<InviteRecordContract.Model> modelProvider,
      Provider<InviteRecordContract.View> rootViewProvider) {
    return new InviteRecordPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Gives the same result as provideInstance with values already in hand, since nothing is
   * injected after construction.
   */
  public static InviteRecordPresenter newInviteRecordPresenter(InviteRecordContract.Model model, InviteRecordContract.View rootView) {
    return new InviteRecordPresenter(model, rootView);
  }
}
