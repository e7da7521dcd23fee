/*
 * Builds OrderPresenter instances from model, view and error handler providers. get forwards to
 * provideInstance, which calls the constructor with the model and view and then sets mErrorHandler
 * through OrderPresenter_MembersInjector, because the handler is a field rather than a constructor
 * argument. create builds the factory itself from the three providers.
 */
package me.jessyan.armscomponent.pingliu.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.contract.OrderContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<OrderContract.Model> modelProvider;

  private final Provider<OrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public OrderPresenter_Factory(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public OrderPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static OrderPresenter provideInstance(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    OrderPresenter instance = new OrderPresenter(modelProvider.get(), rootViewProvider.get());
    // Each call reads every provider once; without this step the presenter's subscribers would
    // receive a null handler.
    OrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static OrderPresenter_Factory create(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new OrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static OrderPresenter newOrderPresenter(OrderContract.Model model, OrderContract.View rootView) {
    // Returns a presenter with no handler set, unlike provideInstance.
    return new OrderPresenter(model, rootView);
  }
}
