/*
 * Builds ClockPresenter instances for Dagger. The constructor only stores six providers, and
 * nothing is resolved until get() runs. Each get() pulls the model and view for the presenter's
 * constructor, then pulls four more objects and writes them into the presenter's fields through
 * the static methods of ClockPresenter_MembersInjector. Because those fields are set after
 * construction, ClockPresenter's constructor cannot rely on them. create() is how the factory
 * itself is made, and newClockPresenter() skips field injection altogether.
 */
package com.example.module_home.mvp.presenter;

import android.app.Application;

import com.example.module_home.mvp.contract.ClockContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClockPresenter_Factory implements Factory<ClockPresenter> {
  private final Provider<ClockContract.Model> modelProvider;

  private final Provider<ClockContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public ClockPresenter_Factory(
      Provider<ClockContract.Model> modelProvider,
      Provider<ClockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public ClockPresenter get() {
    // Every call builds a new presenter and calls get() on all six providers again; this class
    // caches nothing.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  public static ClockPresenter provideInstance(
      Provider<ClockContract.Model> modelProvider,
      Provider<ClockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // Providers are read in a fixed order: model, view, error handler, app manager, application,
    // image loader. If one of them throws, the build stops there and the later providers are never
    // read.
    ClockPresenter instance = new ClockPresenter(modelProvider.get(), rootViewProvider.get());
    ClockPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClockPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ClockPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClockPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static ClockPresenter_Factory create(
      Provider<ClockContract.Model> modelProvider,
      Provider<ClockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ClockPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * The returned presenter still has its four injected fields unset. The caller must fill them,
   * for example with ClockPresenter_MembersInjector.injectMembers, before anything reads them.
   */
  public static ClockPresenter newClockPresenter(ClockContract.Model model, ClockContract.View rootView) {
    return new ClockPresenter(model, rootView);
  }
}
