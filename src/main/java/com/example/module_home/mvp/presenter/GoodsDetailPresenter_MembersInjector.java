/*
 * Fills mErrorHandler on an existing GoodsDetailPresenter. injectMembers() takes it from the
 * stored provider, while GoodsDetailPresenter_Factory uses the static injectMErrorHandler with a
 * value already in hand.
 */
package com.example.module_home.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsDetailPresenter_MembersInjector implements MembersInjector<GoodsDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public GoodsDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<GoodsDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new GoodsDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(GoodsDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(GoodsDetailPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the field directly, so the presenter's lateinit field must stay visible to this
    // package.
    instance.mErrorHandler = mErrorHandler;
  }
}
