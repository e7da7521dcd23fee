/*
 * Builds VipCountPresenter from six providers. The model and view are passed to the constructor.
 * The error handler, Application, ImageLoader and AppManager are then assigned as fields through
 * the static helpers of VipCountPresenter_MembersInjector. create stores the providers, and get
 * and provideInstance build each presenter the same way.
 */
package com.example.module_home.mvp.presenter;

import android.app.Application;

import com.example.module_home.mvp.contract.VipCountContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipCountPresenter_Factory implements Factory<VipCountPresenter> {
  private final Provider<VipCountContract.Model> modelProvider;

  private final Provider<VipCountContract.View> rootViewProvider;

  /**
   * The last four providers feed the fields that are set after the constructor returns.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VipCountPresenter_Factory(
      Provider<VipCountContract.Model> modelProvider,
      Provider<VipCountContract.View> rootViewProvider,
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
  public VipCountPresenter get() {
    // Not cached here: each call builds a separate presenter and calls get on all six providers
    // again.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static VipCountPresenter provideInstance(
      Provider<VipCountContract.Model> modelProvider,
      Provider<VipCountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only the model and view reach the constructor, so it cannot depend on any of the four
    // injected fields.
    VipCountPresenter instance = new VipCountPresenter(modelProvider.get(), rootViewProvider.get());
    // The four assignments run in order, error handler first and AppManager last, before the
    // instance is returned.
    VipCountPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VipCountPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VipCountPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VipCountPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static VipCountPresenter_Factory create(
      Provider<VipCountContract.Model> modelProvider,
      Provider<VipCountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VipCountPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view only. The four fields stay unset until the member-injection
   * helpers run on the instance.
   */
  public static VipCountPresenter newVipCountPresenter(VipCountContract.Model model, VipCountContract.View rootView) {
    return new VipCountPresenter(model, rootView);
  }
}
