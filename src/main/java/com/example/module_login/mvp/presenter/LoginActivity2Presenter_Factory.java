/*
 * Builds LoginActivity2Presenter objects for Dagger from six stored providers. Each get() asks
 * every provider for a value and constructs the presenter from the model and the Login2View. It
 * then sets the error handler, application, image loader and app manager fields through the static
 * setters of LoginActivity2Presenter_MembersInjector. create() is the static entry a component
 * uses to wire the factory. newLoginActivity2Presenter only calls the constructor. The factory
 * keeps nothing but its providers, so whether presenters are shared is decided by how a component
 * wraps this factory, for example with DoubleCheck.
 */
package com.example.module_login.mvp.presenter;

import android.app.Application;

import com.example.module_login.mvp.contract.LoginContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginActivity2Presenter_Factory implements Factory<LoginActivity2Presenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.Login2View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LoginActivity2Presenter_Factory(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.Login2View> rootViewProvider,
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
   * Delegates to provideInstance, so a component that calls the static method directly and one
   * that calls get() build the presenter the same way. Each call yields a new presenter.
   */
  @Override
  public LoginActivity2Presenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static LoginActivity2Presenter provideInstance(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.Login2View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first because the field setters below need an existing instance. The
    // model and view are each read from their provider once per presenter.
    LoginActivity2Presenter instance = new LoginActivity2Presenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the same order as injectMembers in the members injector. The order has
    // no effect on the result, since each setter writes a different field.
    LoginActivity2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoginActivity2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LoginActivity2Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LoginActivity2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LoginActivity2Presenter_Factory create(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.Login2View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LoginActivity2Presenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * This skips field injection. The four injected fields stay unset until
   * LoginActivity2Presenter_MembersInjector is applied to the returned presenter.
   */
  public static LoginActivity2Presenter newLoginActivity2Presenter(LoginContract.Model model, LoginContract.Login2View rootView) {
    return new LoginActivity2Presenter(model, rootView);
  }
}
