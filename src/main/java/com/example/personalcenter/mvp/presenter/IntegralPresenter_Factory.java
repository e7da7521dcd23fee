/*
 * Creates IntegralPresenter objects on demand. get forwards its six stored providers to
 * provideInstance. That method constructs the presenter from the model and view, then assigns the
 * error handler, application, image loader and app manager through
 * IntegralPresenter_MembersInjector's static setters. The presenter handed out is therefore fully
 * populated. create wraps the providers in a new factory, and newIntegralPresenter performs
 * construction alone.
 */
package com.example.personalcenter.mvp.presenter;

import android.app.Application;
import com.example.personalcenter.mvp.contract.IntegralContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntegralPresenter_Factory implements Factory<IntegralPresenter> {
  /**
   * Kept as providers so that every get call resolves each dependency anew; no presenter is
   * remembered between calls.
   */
  private final Provider<IntegralContract.Model> modelProvider;

  private final Provider<IntegralContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IntegralPresenter_Factory(
      Provider<IntegralContract.Model> modelProvider,
      Provider<IntegralContract.View> rootViewProvider,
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
  public IntegralPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static IntegralPresenter provideInstance(
      Provider<IntegralContract.Model> modelProvider,
      Provider<IntegralContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The instance must exist before its fields can be assigned, so the constructor runs before
    // any setter.
    IntegralPresenter instance = new IntegralPresenter(modelProvider.get(), rootViewProvider.get());
    // These four writes mirror injectMembers in IntegralPresenter_MembersInjector, in the same
    // order.
    IntegralPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IntegralPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IntegralPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    IntegralPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static IntegralPresenter_Factory create(
      Provider<IntegralContract.Model> modelProvider,
      Provider<IntegralContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IntegralPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static IntegralPresenter newIntegralPresenter(
      IntegralContract.Model model, IntegralContract.View rootView) {
    // Returns a presenter whose four injected framework fields are still null.
    return new IntegralPresenter(model, rootView);
  }
}
