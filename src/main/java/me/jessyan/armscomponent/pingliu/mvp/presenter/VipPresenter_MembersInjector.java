/*
 * Sets the mErrorHandler field of a VipPresenter, either from the stored provider through
 * injectMembers or, through the static injectMErrorHandler, from a value the caller already holds.
 */
package me.jessyan.armscomponent.pingliu.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipPresenter_MembersInjector implements MembersInjector<VipPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VipPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<VipPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VipPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(VipPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(VipPresenter instance, RxErrorHandler mErrorHandler) {
    // Replaces any earlier handler; writable here because the field is package-private.
    instance.mErrorHandler = mErrorHandler;
  }
}
