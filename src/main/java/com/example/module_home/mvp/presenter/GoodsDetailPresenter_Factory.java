/*
 * Builds GoodsDetailPresenter for Dagger from three stored providers. get() constructs the
 * presenter with the model and view, then sets mErrorHandler through
 * GoodsDetailPresenter_MembersInjector. The handler therefore arrives only after the constructor
 * and init blocks have finished.
 */
package com.example.module_home.mvp.presenter;

import com.example.module_home.mvp.contract.GoodsDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsDetailPresenter_Factory implements Factory<GoodsDetailPresenter> {
  private final Provider<GoodsDetailContract.Model> modelProvider;

  private final Provider<GoodsDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public GoodsDetailPresenter_Factory(
      Provider<GoodsDetailContract.Model> modelProvider,
      Provider<GoodsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public GoodsDetailPresenter get() {
    // Each call builds a fresh presenter and reads all three providers again; nothing is cached
    // here.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static GoodsDetailPresenter provideInstance(
      Provider<GoodsDetailContract.Model> modelProvider,
      Provider<GoodsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The constructor runs before mErrorHandler is assigned, so it must not read the handler.
    GoodsDetailPresenter instance = new GoodsDetailPresenter(modelProvider.get(), rootViewProvider.get());
    GoodsDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static GoodsDetailPresenter_Factory create(
      Provider<GoodsDetailContract.Model> modelProvider,
      Provider<GoodsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new GoodsDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Leaves mErrorHandler unset. The caller must run GoodsDetailPresenter_MembersInjector before
   * getGoodsDetailPop is used, or that call throws.
   */
  public static GoodsDetailPresenter newGoodsDetailPresenter(
      GoodsDetailContract.Model model, GoodsDetailContract.View rootView) {
    return new GoodsDetailPresenter(model, rootView);
  }
}
