package me.jessyan.armscomponent.pingliu.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.contract.VipContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds VipPresenter instances from model, view and error handler providers. get forwards to
 * provideInstance, which constructs the presenter and then sets mErrorHandler through
 * VipPresenter_MembersInjector, so the handler is in place before any request method can be
 * called. create makes the factory from the three providers.
 */
public final class VipPresenter_Factory implements Factory<VipPresenter> {
  private final Provider<VipContract.Model> modelProvider;

  private final Provider<VipContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VipPresenter_Factory(
      Provider<VipContract.Model> modelProvider,
      Provider<VipContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public VipPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static VipPresenter provideInstance(
      Provider<VipContract.Model> modelProvider,
      Provider<VipContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    VipPresenter instance = new VipPresenter(modelProvider.get(), rootViewProvider.get());
    // Reads the handler provider once per presenter; this must follow construction because it
    // writes a field.
    VipPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static VipPresenter_Factory create(
      Provider<VipContract.Model> modelProvider,
      Provider<VipContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VipPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static VipPresenter newVipPresenter(VipContract.Model model, VipContract.View rootView) {
    // Leaves mErrorHandler null, unlike provideInstance.
    return new VipPresenter(model, rootView);
  }
}
