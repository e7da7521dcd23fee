/*
 * Builds ClockVideoPresenter for Dagger from three stored providers. get() constructs the
 * presenter with the model and view, then sets mErrorHandler through
 * ClockVideoPresenter_MembersInjector. Because the handler is set after construction, the
 * presenter's constructor and init blocks run while mErrorHandler is still uninitialized.
 */
package com.example.module_home.mvp.presenter;

import com.example.module_home.mvp.contract.ClockVideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClockVideoPresenter_Factory implements Factory<ClockVideoPresenter> {
  private final Provider<ClockVideoContract.Model> modelProvider;

  private final Provider<ClockVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ClockVideoPresenter_Factory(
      Provider<ClockVideoContract.Model> modelProvider,
      Provider<ClockVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ClockVideoPresenter get() {
    // Returns a new presenter on every call and reads all three providers again.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static ClockVideoPresenter provideInstance(
      Provider<ClockVideoContract.Model> modelProvider,
      Provider<ClockVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Model and view are fetched first, for the constructor; the error handler is fetched
    // afterwards, for the field.
    ClockVideoPresenter instance = new ClockVideoPresenter(modelProvider.get(), rootViewProvider.get());
    ClockVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ClockVideoPresenter_Factory create(
      Provider<ClockVideoContract.Model> modelProvider,
      Provider<ClockVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ClockVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler stays unset, and clock() or vipPay() would throw until
   * it is injected.
   */
  public static ClockVideoPresenter newClockVideoPresenter(ClockVideoContract.Model model, ClockVideoContract.View rootView) {
    return new ClockVideoPresenter(model, rootView);
  }
}
