/*
 * Sets the mErrorHandler field of a MinPresenter, either from the stored provider through
 * injectMembers or, through the static injectMErrorHandler, from a value the caller already has.
 */
package me.jessyan.armscomponent.pingliu.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinPresenter_MembersInjector implements MembersInjector<MinPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MinPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MinPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MinPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MinPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(MinPresenter instance, RxErrorHandler mErrorHandler) {
    // Replaces any earlier handler; the field's package-private access is what lets this class
    // write it.
    instance.mErrorHandler = mErrorHandler;
  }
}
