/*
 * Builds Test2Presenter objects for Dagger from six stored providers: model, View, error handler,
 * app manager, image loader and application. get() goes through provideInstance. That method
 * constructs the presenter from the model and view, then sets the other four fields with
 * Test2Presenter_MembersInjector's static setters. create() and the constructor take providers in
 * this same order, and a caller that swaps two providers of the same type goes unnoticed by the
 * compiler. newTest2Presenter calls only the constructor, leaving the injected fields to be set
 * afterwards.
 */
package com.example.module_login.mvp.presenter;

import android.app.Application;

import com.example.module_login.mvp.contract.Test2Contract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Test2Presenter_Factory implements Factory<Test2Presenter> {
  private final Provider<Test2Contract.Model> modelProvider;

  private final Provider<Test2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public Test2Presenter_Factory(
      Provider<Test2Contract.Model> modelProvider,
      Provider<Test2Contract.View> rootViewProvider,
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
   * A new presenter is built on every call. A component shares one only if it wraps this factory
   * in a scoping provider.
   */
  @Override
  public Test2Presenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  public static Test2Presenter provideInstance(
      Provider<Test2Contract.Model> modelProvider,
      Provider<Test2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be assigned, so construction comes first. The
    // model and view providers are each read once.
    Test2Presenter instance = new Test2Presenter(modelProvider.get(), rootViewProvider.get());
    // The setter order matches injectMembers in Test2Presenter_MembersInjector. Since the four
    // setters touch separate fields, reordering them changes nothing.
    Test2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    Test2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    Test2Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    Test2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Test2Presenter_Factory create(
      Provider<Test2Contract.Model> modelProvider,
      Provider<Test2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new Test2Presenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * No fields are injected here. The four setter-managed fields remain unset until
   * Test2Presenter_MembersInjector runs on the result.
   */
  public static Test2Presenter newTest2Presenter(Test2Contract.Model model, Test2Contract.View rootView) {
    return new Test2Presenter(model, rootView);
  }
}
