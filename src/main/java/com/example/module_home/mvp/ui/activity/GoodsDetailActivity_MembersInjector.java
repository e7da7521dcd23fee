/*
 * Gives a GoodsDetailActivity two dependencies from stored providers. A GoodsDetailPresenter is
 * set through the base-activity injector, and an RxErrorHandler is written straight into the
 * activity's mErrorHandler field. injectMembers sets the presenter first, then the error handler.
 * The static injectMErrorHandler can also set that field on its own.
 */
package com.example.module_home.mvp.ui.activity;

import com.example.module_home.mvp.presenter.GoodsDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsDetailActivity_MembersInjector implements MembersInjector<GoodsDetailActivity> {
  private final Provider<GoodsDetailPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public GoodsDetailActivity_MembersInjector(Provider<GoodsDetailPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<GoodsDetailActivity> create(
      Provider<GoodsDetailPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new GoodsDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each call fetches from its provider, so which handler instance the activity receives depends
    // on that provider's scope.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(GoodsDetailActivity instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly, so mErrorHandler must be accessible from this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
