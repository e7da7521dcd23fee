/*
 * Produces CashOutPresenter instances. The model and view are fetched and passed to the
 * constructor, and then the error handler, Application, image loader and app manager are fetched
 * and assigned through CashOutPresenter_MembersInjector. create() wraps the six providers for
 * later use, and newCashOutPresenter() uses the constructor alone.
 */
package com.example.personalcenter.mvp.presenter;

import android.app.Application;
import com.example.personalcenter.mvp.contract.CashOutContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CashOutPresenter_Factory implements Factory<CashOutPresenter> {
  private final Provider<CashOutContract.Model> modelProvider;

  private final Provider<CashOutContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CashOutPresenter_Factory(
      Provider<CashOutContract.Model> modelProvider,
      Provider<CashOutContract.View> rootViewProvider,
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
   * Delegates to the static provideInstance, so both paths build presenters the same way; no
   * instance is kept between calls.
   */
  @Override
  public CashOutPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Every call runs get() once on each of the six providers. Whether those return shared objects
   * depends on how each provider was made, not on this factory.
   */
  public static CashOutPresenter provideInstance(
      Provider<CashOutContract.Model> modelProvider,
      Provider<CashOutContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view are fetched before anything else because the constructor passes them
    // straight to BasePresenter through super(model, rootView).
    CashOutPresenter instance = new CashOutPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so the four fields are null during the constructor but
    // set before this method returns.
    CashOutPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CashOutPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CashOutPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CashOutPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores references. A null provider is not caught here and would fail later inside get().
   */
  public static CashOutPresenter_Factory create(
      Provider<CashOutContract.Model> modelProvider,
      Provider<CashOutContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CashOutPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection. The presenter's request methods pass mErrorHandler to their subscriber,
   * so inject the fields before using a presenter built this way.
   */
  public static CashOutPresenter newCashOutPresenter(
      CashOutContract.Model model, CashOutContract.View rootView) {
    return new CashOutPresenter(model, rootView);
  }
}
