/*
 * Creates PersionalCenterPresenter objects from six providers. The model and view go into the
 * constructor, then the error handler, Application, image loader and app manager are written into
 * fields through PersionalCenterPresenter_MembersInjector. get() runs this whole sequence every
 * time, so each call asks every provider again and yields a new presenter unless a caching
 * provider wraps this factory. The constructor and create only store providers; nothing is fetched
 * before get().
 */
package com.example.personalcenter.app.mvp.presenter;

import android.app.Application;
import com.example.personalcenter.app.mvp.contract.PersionalCenterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersionalCenterPresenter_Factory implements Factory<PersionalCenterPresenter> {
  private final Provider<PersionalCenterContract.Model> modelProvider;

  private final Provider<PersionalCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersionalCenterPresenter_Factory(
      Provider<PersionalCenterContract.Model> modelProvider,
      Provider<PersionalCenterContract.View> rootViewProvider,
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
  public PersionalCenterPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Field injection follows construction in a fixed order: error handler, Application, image
   * loader, app manager. The presenter constructor therefore cannot use any of these fields,
   * because they are still null while it runs.
   */
  public static PersionalCenterPresenter provideInstance(
      Provider<PersionalCenterContract.Model> modelProvider,
      Provider<PersionalCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    PersionalCenterPresenter instance =
        new PersionalCenterPresenter(modelProvider.get(), rootViewProvider.get());
    PersionalCenterPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PersionalCenterPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    PersionalCenterPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    PersionalCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * The arguments are positional, and components must pass them in exactly this order: model,
   * view, error handler, Application, image loader, app manager.
   */
  public static PersionalCenterPresenter_Factory create(
      Provider<PersionalCenterContract.Model> modelProvider,
      Provider<PersionalCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersionalCenterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so all four injected fields stay null on a presenter made here.
   */
  public static PersionalCenterPresenter newPersionalCenterPresenter(
      PersionalCenterContract.Model model, PersionalCenterContract.View rootView) {
    return new PersionalCenterPresenter(model, rootView);
  }
}
