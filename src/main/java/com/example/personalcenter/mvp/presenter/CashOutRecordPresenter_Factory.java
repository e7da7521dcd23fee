/*
 * Builds CashOutRecordPresenter instances on request. get delegates to provideInstance, which
 * first runs the constructor with the model and view from their providers. It then writes the four
 * remaining fields through CashOutRecordPresenter_MembersInjector's static setters, so a presenter
 * returned by get has all four injected fields set. create is the static entry that captures the
 * six providers, while newCashOutRecordPresenter only runs the constructor.
 */
package com.example.personalcenter.mvp.presenter;

import android.app.Application;
import com.example.personalcenter.mvp.contract.CashOutRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CashOutRecordPresenter_Factory implements Factory<CashOutRecordPresenter> {
  /**
   * All six are providers, not values, so each get call draws from every one of them again; this
   * class caches no presenter.
   */
  private final Provider<CashOutRecordContract.Model> modelProvider;

  private final Provider<CashOutRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CashOutRecordPresenter_Factory(
      Provider<CashOutRecordContract.Model> modelProvider,
      Provider<CashOutRecordContract.View> rootViewProvider,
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
  public CashOutRecordPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CashOutRecordPresenter provideInstance(
      Provider<CashOutRecordContract.Model> modelProvider,
      Provider<CashOutRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction has to come first, since the field setters need an existing instance to write
    // into; the model and view are fetched in argument order.
    CashOutRecordPresenter instance =
        new CashOutRecordPresenter(modelProvider.get(), rootViewProvider.get());
    // Field writes follow the same order as the members injector's injectMembers, starting with
    // the error handler.
    CashOutRecordPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CashOutRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CashOutRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CashOutRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CashOutRecordPresenter_Factory create(
      Provider<CashOutRecordContract.Model> modelProvider,
      Provider<CashOutRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CashOutRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CashOutRecordPresenter newCashOutRecordPresenter(
      CashOutRecordContract.Model model, CashOutRecordContract.View rootView) {
    // No field injection happens here. The error handler, application, image loader and app
    // manager fields stay null until something else sets them.
    return new CashOutRecordPresenter(model, rootView);
  }
}
