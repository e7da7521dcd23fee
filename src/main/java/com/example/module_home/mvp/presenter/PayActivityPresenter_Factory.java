/*
 * Builds PayActivityPresenter. The model and view providers feed the constructor, and the
 * RxErrorHandler provider feeds the mErrorHandler field, which
 * PayActivityPresenter_MembersInjector sets after construction. create stores the providers, and
 * get builds each instance through provideInstance.
 */
package com.example.module_home.mvp.presenter;

import com.example.module_home.mvp.contract.PayActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayActivityPresenter_Factory implements Factory<PayActivityPresenter> {
  private final Provider<PayActivityContract.Model> modelProvider;

  private final Provider<PayActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PayActivityPresenter_Factory(
      Provider<PayActivityContract.Model> modelProvider,
      Provider<PayActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public PayActivityPresenter get() {
    // Not cached here: every call creates another presenter and reads each provider once.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static PayActivityPresenter provideInstance(
      Provider<PayActivityContract.Model> modelProvider,
      Provider<PayActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Construction comes first, so nothing in the constructor can use mErrorHandler, a lateinit
    // property that is assigned only on the next line.
    PayActivityPresenter instance = new PayActivityPresenter(modelProvider.get(), rootViewProvider.get());
    PayActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static PayActivityPresenter_Factory create(
      Provider<PayActivityContract.Model> modelProvider,
      Provider<PayActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PayActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Builds a presenter with no error handler. request subscribes with mErrorHandler, so every data
   * call would throw until injectMErrorHandler has been applied.
   */
  public static PayActivityPresenter newPayActivityPresenter(
      PayActivityContract.Model model, PayActivityContract.View rootView) {
    return new PayActivityPresenter(model, rootView);
  }
}
