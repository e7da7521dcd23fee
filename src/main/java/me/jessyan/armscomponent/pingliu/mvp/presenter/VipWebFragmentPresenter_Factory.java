/*
 * Builds VipWebFragmentPresenter instances for Dagger from model, view and error handler
 * providers. get delegates to the static provideInstance, which constructs the presenter from the
 * model and view and then sets mErrorHandler through VipWebFragmentPresenter_MembersInjector.
 * create wraps the three providers in a new factory, and newVipWebFragmentPresenter builds a
 * presenter from plain values.
 */
package me.jessyan.armscomponent.pingliu.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.contract.VipWebFragmentContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipWebFragmentPresenter_Factory implements Factory<VipWebFragmentPresenter> {
  private final Provider<VipWebFragmentContract.Model> modelProvider;

  private final Provider<VipWebFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VipWebFragmentPresenter_Factory(
      Provider<VipWebFragmentContract.Model> modelProvider,
      Provider<VipWebFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public VipWebFragmentPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static VipWebFragmentPresenter provideInstance(
      Provider<VipWebFragmentContract.Model> modelProvider,
      Provider<VipWebFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    VipWebFragmentPresenter instance = new VipWebFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    // The handler is a field, so it can only be written after construction; each call reads every
    // provider once.
    VipWebFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static VipWebFragmentPresenter_Factory create(
      Provider<VipWebFragmentContract.Model> modelProvider,
      Provider<VipWebFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VipWebFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static VipWebFragmentPresenter newVipWebFragmentPresenter(VipWebFragmentContract.Model model, VipWebFragmentContract.View rootView) {
    // The presenter returned here has no error handler set.
    return new VipWebFragmentPresenter(model, rootView);
  }
}
