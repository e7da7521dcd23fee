/*
 * Sets PayActivityPresenter's error handler on an instance that already exists. injectMembers
 * takes the value from the provider, and the factory calls the static helper directly with its own
 * provided value.
 */
package com.example.module_home.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayActivityPresenter_MembersInjector implements MembersInjector<PayActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PayActivityPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PayActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PayActivityPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PayActivityPresenter instance) {
    // The provider is read on every injection, so injecting again replaces the handler with
    // whatever the provider returns at that time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(PayActivityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
