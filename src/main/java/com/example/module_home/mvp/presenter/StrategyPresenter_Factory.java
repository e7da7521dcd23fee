/*
 * Builds StrategyPresenter in two steps. It first constructs the presenter from the model and view
 * providers. It then fills four fields, the error handler, Application, ImageLoader and
 * AppManager, through the static helpers of StrategyPresenter_MembersInjector. get and
 * provideInstance share that path. newStrategyPresenter stops after the first step.
 */
package com.example.module_home.mvp.presenter;

import android.app.Application;

import com.example.module_home.mvp.contract.StrategyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StrategyPresenter_Factory implements Factory<StrategyPresenter> {
  private final Provider<StrategyContract.Model> modelProvider;

  private final Provider<StrategyContract.View> rootViewProvider;

  /**
   * The last four providers are read only after construction, one for each injected field.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StrategyPresenter_Factory(
      Provider<StrategyContract.Model> modelProvider,
      Provider<StrategyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StrategyPresenter get() {
    // Every call produces a new presenter and reads all six providers again.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static StrategyPresenter provideInstance(
      Provider<StrategyContract.Model> modelProvider,
      Provider<StrategyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view are the only constructor arguments; the fields below are still unset
    // while the constructor runs.
    StrategyPresenter instance = new StrategyPresenter(modelProvider.get(), rootViewProvider.get());
    // The helpers run in a fixed order, the error handler first and AppManager last, and all four
    // finish before the instance is returned.
    StrategyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StrategyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StrategyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StrategyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static StrategyPresenter_Factory create(
      Provider<StrategyContract.Model> modelProvider,
      Provider<StrategyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StrategyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view only. The four fields stay unset until
   * StrategyPresenter_MembersInjector or its static helpers are applied.
   */
  public static StrategyPresenter newStrategyPresenter(StrategyContract.Model model, StrategyContract.View rootView) {
    return new StrategyPresenter(model, rootView);
  }
}
