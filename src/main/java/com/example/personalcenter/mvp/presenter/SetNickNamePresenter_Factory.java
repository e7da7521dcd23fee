/*
 * Builds a SetNickNamePresenter from six providers. The model and view go to the constructor. The
 * error handler, application, image loader and app manager are then assigned into the new instance
 * through the static setters of SetNickNamePresenter_MembersInjector. get() passes the held
 * providers to provideInstance, so every call asks each provider again and returns a newly
 * constructed presenter. create is the static way to build the factory, and
 * newSetNickNamePresenter builds a presenter from ready values without assigning the four fields.
 */
package com.example.personalcenter.mvp.presenter;

import android.app.Application;

import com.example.personalcenter.mvp.contract.SetNickNameContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetNickNamePresenter_Factory implements Factory<SetNickNamePresenter> {
  private final Provider<SetNickNameContract.Model> modelProvider;

  private final Provider<SetNickNameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SetNickNamePresenter_Factory(
      Provider<SetNickNameContract.Model> modelProvider,
      Provider<SetNickNameContract.View> rootViewProvider,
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
  public SetNickNamePresenter get() {
    // Each call builds and returns a new SetNickNamePresenter; this class caches nothing between
    // calls.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SetNickNamePresenter provideInstance(
      Provider<SetNickNameContract.Model> modelProvider,
      Provider<SetNickNameContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model and view are fetched first because the constructor needs them. The four field values
    // are assigned only after construction, so the presenter's constructor sees those fields still
    // unset.
    SetNickNamePresenter instance = new SetNickNamePresenter(modelProvider.get(), rootViewProvider.get());
    SetNickNamePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SetNickNamePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SetNickNamePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SetNickNamePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SetNickNamePresenter_Factory create(
      Provider<SetNickNameContract.Model> modelProvider,
      Provider<SetNickNameContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SetNickNamePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Unlike provideInstance, this leaves mErrorHandler, mApplication, mImageLoader and mAppManager
   * unassigned. A caller must set them, for example with
   * SetNickNamePresenter_MembersInjector.injectMembers, before the presenter reads them.
   */
  public static SetNickNamePresenter newSetNickNamePresenter(SetNickNameContract.Model model,
      SetNickNameContract.View rootView) {
    return new SetNickNamePresenter(model, rootView);
  }
}
