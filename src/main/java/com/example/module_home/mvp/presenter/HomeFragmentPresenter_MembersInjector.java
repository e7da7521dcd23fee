/*
 * Sets HomeFragmentPresenter's mErrorHandler on an instance that already exists. The factory calls
 * the same static injectMErrorHandler, so both paths assign the field the same way.
 */
package com.example.module_home.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeFragmentPresenter_MembersInjector implements MembersInjector<HomeFragmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public HomeFragmentPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<HomeFragmentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new HomeFragmentPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(HomeFragmentPresenter instance) {
    // Reads the provider on every call, so injecting a second time replaces the handler with
    // whatever the provider returns then.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(HomeFragmentPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
