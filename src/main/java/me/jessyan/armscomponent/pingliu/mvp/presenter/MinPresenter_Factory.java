/*
 * Builds MinPresenter instances from model, view and error handler providers. get delegates to
 * provideInstance, which constructs the presenter and then sets mErrorHandler through
 * MinPresenter_MembersInjector. The two steps must stay in that order, because the field can only
 * be written on an instance that already exists.
 */
package me.jessyan.armscomponent.pingliu.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.contract.MinContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinPresenter_Factory implements Factory<MinPresenter> {
  private final Provider<MinContract.Model> modelProvider;

  private final Provider<MinContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MinPresenter_Factory(
      Provider<MinContract.Model> modelProvider,
      Provider<MinContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MinPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static MinPresenter provideInstance(
      Provider<MinContract.Model> modelProvider,
      Provider<MinContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    MinPresenter instance = new MinPresenter(modelProvider.get(), rootViewProvider.get());
    // Each call reads every provider once, so a new presenter gets whatever values the providers
    // hand out at that moment.
    MinPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static MinPresenter_Factory create(
      Provider<MinContract.Model> modelProvider,
      Provider<MinContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MinPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static MinPresenter newMinPresenter(MinContract.Model model, MinContract.View rootView) {
    // Skips field injection, so mErrorHandler stays null until it is set separately.
    return new MinPresenter(model, rootView);
  }
}
