/*
 * Builds InviteFriendPresenter from providers of its model, view and error handler.
 * provideInstance constructs the presenter first and then assigns mErrorHandler through
 * InviteFriendPresenter_MembersInjector. get and the static provideInstance share that one path.
 */
package com.example.module_home.mvp.presenter;

import com.example.module_home.mvp.contract.InviteFriendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteFriendPresenter_Factory implements Factory<InviteFriendPresenter> {
  private final Provider<InviteFriendContract.Model> modelProvider;

  private final Provider<InviteFriendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public InviteFriendPresenter_Factory(
      Provider<InviteFriendContract.Model> modelProvider,
      Provider<InviteFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public InviteFriendPresenter get() {
    // Each call reads all three providers again and returns a new presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static InviteFriendPresenter provideInstance(
      Provider<InviteFriendContract.Model> modelProvider,
      Provider<InviteFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The constructor takes only the model and view, so the handler is not yet set inside it; the
    // next line fills it before the instance is returned.
    InviteFriendPresenter instance = new InviteFriendPresenter(modelProvider.get(), rootViewProvider.get());
    InviteFriendPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static InviteFriendPresenter_Factory create(
      Provider<InviteFriendContract.Model> modelProvider,
      Provider<InviteFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new InviteFriendPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Returns a presenter without mErrorHandler. getInviteGiftData would throw on the unset lateinit
   * property until the handler is injected separately.
   */
  public static InviteFriendPresenter newInviteFriendPresenter(InviteFriendContract.Model model, InviteFriendContract.View rootView) {
    return new InviteFriendPresenter(model, rootView);
  }
}
