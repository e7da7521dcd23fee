/*
 * Sets the mErrorHandler field of a VipWebFragmentPresenter. injectMembers reads the handler from
 * the stored provider and passes it to the static injectMErrorHandler, which the factory also
 * calls directly with an already fetched value.
 */
package me.jessyan.armscomponent.pingliu.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipWebFragmentPresenter_MembersInjector implements MembersInjector<VipWebFragmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VipWebFragmentPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<VipWebFragmentPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VipWebFragmentPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(VipWebFragmentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(VipWebFragmentPresenter instance, RxErrorHandler mErrorHandler) {
    // Overwrites any handler already set; a null value is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }
}
