/*
 * Builds a BindPhonePresenter from six providers. The model and view go through its constructor,
 * and the error handler, Application, image loader and app manager are then assigned through
 * BindPhonePresenter_MembersInjector. create() only stores the providers, get() and
 * provideInstance() do the building, and newBindPhonePresenter() constructs without field
 * injection.
 */
package com.example.personalcenter.mvp.presenter;

import android.app.Application;
import com.example.personalcenter.mvp.contract.BindPhoneContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final Provider<BindPhoneContract.Model> modelProvider;

  private final Provider<BindPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BindPhonePresenter_Factory(
      Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View> rootViewProvider,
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

  /**
   * No caching: each call returns a brand-new presenter with freshly fetched dependencies.
   */
  @Override
  public BindPhonePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The injected fields are assigned only after the constructor returns, so the constructor, which
   * just calls super(model, rootView), never sees them. They are all set before the instance
   * reaches the caller.
   */
  public static BindPhonePresenter provideInstance(
      Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    BindPhonePresenter instance =
        new BindPhonePresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter only assigns its own field, so the order of these four calls has no effect on
    // the result.
    BindPhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BindPhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BindPhonePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BindPhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Fetches nothing; the providers are held until get() is called.
   */
  public static BindPhonePresenter_Factory create(
      Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BindPhonePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the four injected fields null. Apply BindPhonePresenter_MembersInjector before the
   * presenter makes requests, since both request methods hand mErrorHandler to their subscriber.
   */
  public static BindPhonePresenter newBindPhonePresenter(
      BindPhoneContract.Model model, BindPhoneContract.View rootView) {
    return new BindPhonePresenter(model, rootView);
  }
}
