/*
 * Builds HelpAndFeedPresenter for Dagger. The model and view go in through the constructor, and
 * the error handler, Application, image loader and app manager are then set on fields through
 * HelpAndFeedPresenter_MembersInjector. get() reads all six providers each time it runs, so each
 * call yields a new presenter unless the factory is wrapped for caching.
 */
package com.example.module_requestionandfeedback.mvp.presenter;

import android.app.Application;

import com.example.module_requestionandfeedback.mvp.contract.HelpAndFeedContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpAndFeedPresenter_Factory implements Factory<HelpAndFeedPresenter> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<HelpAndFeedContract.Model> modelProvider;

  private final Provider<HelpAndFeedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HelpAndFeedPresenter_Factory(
      Provider<HelpAndFeedContract.Model> modelProvider,
      Provider<HelpAndFeedContract.View> rootViewProvider,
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
  public HelpAndFeedPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static HelpAndFeedPresenter provideInstance(
      Provider<HelpAndFeedContract.Model> modelProvider,
      Provider<HelpAndFeedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The presenter must exist before its fields can be set, so construction comes first. The four
    // setters that follow each write a separate field, so their relative order does not matter.
    HelpAndFeedPresenter instance = new HelpAndFeedPresenter(modelProvider.get(), rootViewProvider.get());
    HelpAndFeedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HelpAndFeedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HelpAndFeedPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HelpAndFeedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them, so the factory can be created while a
   * component is still wiring its graph.
   */
  public static HelpAndFeedPresenter_Factory create(
      Provider<HelpAndFeedContract.Model> modelProvider,
      Provider<HelpAndFeedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HelpAndFeedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager stay null
   * on the returned presenter.
   */
  public static HelpAndFeedPresenter newHelpAndFeedPresenter(HelpAndFeedContract.Model model,
      HelpAndFeedContract.View rootView) {
    return new HelpAndFeedPresenter(model, rootView);
  }
}
