/*
 * Constructs a BindNewPhonePresenter from six providers. The model and view go through the
 * constructor, and then the error handler, app manager, image loader and Application are set on
 * its fields. create() only stores the providers, and nothing is fetched until get() or
 * provideInstance() runs. newBindNewPhonePresenter() builds one without any field injection.
 */
package com.example.personalcenter.mvp.presenter;

import android.app.Application;
import com.example.personalcenter.mvp.contract.BindNewPhoneContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindNewPhonePresenter_Factory implements Factory<BindNewPhonePresenter> {
  private final Provider<BindNewPhoneContract.Model> modelProvider;

  private final Provider<BindNewPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public BindNewPhonePresenter_Factory(
      Provider<BindNewPhoneContract.Model> modelProvider,
      Provider<BindNewPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a new presenter on every call. This class keeps no instance, so any one-per-scope
   * caching has to wrap it.
   */
  @Override
  public BindNewPhonePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Constructor first, fields second: the four injected fields are still null while the
   * constructor and its super(model, rootView) run, so code there cannot use them.
   */
  public static BindNewPhonePresenter provideInstance(
      Provider<BindNewPhoneContract.Model> modelProvider,
      Provider<BindNewPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // get() is called once on each provider per presenter; a provider that returns a new object
    // each time gives each presenter its own dependency.
    BindNewPhonePresenter instance =
        new BindNewPhonePresenter(modelProvider.get(), rootViewProvider.get());
    BindNewPhonePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    BindNewPhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BindNewPhonePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BindNewPhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so it is cheap to call while the graph is still
   * being wired.
   */
  public static BindNewPhonePresenter_Factory create(
      Provider<BindNewPhoneContract.Model> modelProvider,
      Provider<BindNewPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new BindNewPhonePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Bypasses field injection: the error handler, app manager, image loader and Application stay
   * unset unless the members injector is applied afterwards.
   */
  public static BindNewPhonePresenter newBindNewPhonePresenter(
      BindNewPhoneContract.Model model, BindNewPhoneContract.View rootView) {
    return new BindNewPhonePresenter(model, rootView);
  }
}
