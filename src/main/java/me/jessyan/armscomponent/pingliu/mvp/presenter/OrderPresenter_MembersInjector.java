/*
 * Sets the mErrorHandler field of an OrderPresenter, either from the stored provider through
 * injectMembers or, through the static injectMErrorHandler, from a value that is already fetched.
 */
package me.jessyan.armscomponent.pingliu.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public OrderPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<OrderPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new OrderPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(OrderPresenter instance, RxErrorHandler mErrorHandler) {
    // Replaces any earlier handler; this works only because the field is package-private.
    instance.mErrorHandler = mErrorHandler;
  }
}
