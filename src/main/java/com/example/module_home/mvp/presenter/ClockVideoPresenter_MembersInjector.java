/*
 * Fills mErrorHandler on an existing ClockVideoPresenter. injectMembers() takes it from the stored
 * provider, while ClockVideoPresenter_Factory uses the static injectMErrorHandler with a value
 * already in hand.
 */
package com.example.module_home.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClockVideoPresenter_MembersInjector implements MembersInjector<ClockVideoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ClockVideoPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ClockVideoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ClockVideoPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ClockVideoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(ClockVideoPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the field directly, so the presenter's lateinit field must stay visible to this
    // package.
    instance.mErrorHandler = mErrorHandler;
  }
}
