/*
 * Builds HomeFragmentPresenter for the dependency graph. The model and view come from their
 * providers and go to the constructor, and mErrorHandler is then set through the static helper of
 * HomeFragmentPresenter_MembersInjector. create wraps the three providers, and get delegates to
 * provideInstance.
 */
package com.example.module_home.mvp.presenter;

import com.example.module_home.mvp.contract.HomeFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  private final Provider<HomeFragmentContract.Model> modelProvider;

  private final Provider<HomeFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public HomeFragmentPresenter_Factory(
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public HomeFragmentPresenter get() {
    // Each call builds a new presenter and reads every provider again.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static HomeFragmentPresenter provideInstance(
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The constructor runs before the handler is set, so it cannot read mErrorHandler; that
    // lateinit property would throw if read there.
    HomeFragmentPresenter instance = new HomeFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    HomeFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static HomeFragmentPresenter_Factory create(
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new HomeFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips member injection, so the presenter has no mErrorHandler until injectMErrorHandler is
   * called on it; requesting data before that throws on the unset lateinit property.
   */
  public static HomeFragmentPresenter newHomeFragmentPresenter(
      HomeFragmentContract.Model model, HomeFragmentContract.View rootView) {
    return new HomeFragmentPresenter(model, rootView);
  }
}
