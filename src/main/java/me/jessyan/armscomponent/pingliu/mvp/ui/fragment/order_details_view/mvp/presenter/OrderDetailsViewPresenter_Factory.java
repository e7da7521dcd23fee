/*
 * Builds OrderDetailsViewPresenter for the fragment's graph. It holds six providers, and get()
 * calls provideInstance, which passes the model and view to the constructor and then fills the
 * four @Inject fields through OrderDetailsViewPresenter_MembersInjector. The model provider yields
 * whatever the module binds to the contract's Model, and the view provider yields the instance
 * given to the component builder. create only wraps the providers; no presenter is made until
 * get() is called.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.contract.OrderDetailsViewContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsViewPresenter_Factory
    implements Factory<OrderDetailsViewPresenter> {
  /**
   * Constructor inputs. Each get() asks every provider again, so any sharing of instances comes
   * from the providers themselves.
   */
  private final Provider<OrderDetailsViewContract.Model> modelProvider;

  private final Provider<OrderDetailsViewContract.View> rootViewProvider;

  /**
   * Field-injection inputs, used only after the constructor has returned.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderDetailsViewPresenter_Factory(
      Provider<OrderDetailsViewContract.Model> modelProvider,
      Provider<OrderDetailsViewContract.View> rootViewProvider,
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

  @Override
  public OrderDetailsViewPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static OrderDetailsViewPresenter provideInstance(
      Provider<OrderDetailsViewContract.Model> modelProvider,
      Provider<OrderDetailsViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Injected fields are still null inside the constructor. They are then set in the order error
    // handler, application, image loader, app manager, which differs from the order the fields are
    // held here.
    OrderDetailsViewPresenter instance =
        new OrderDetailsViewPresenter(modelProvider.get(), rootViewProvider.get());
    OrderDetailsViewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderDetailsViewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderDetailsViewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrderDetailsViewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only and builds nothing until get() is called.
   */
  public static OrderDetailsViewPresenter_Factory create(
      Provider<OrderDetailsViewContract.Model> modelProvider,
      Provider<OrderDetailsViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderDetailsViewPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so mErrorHandler, mAppManager, mApplication and
   * mImageLoader stay null until they are injected separately.
   */
  public static OrderDetailsViewPresenter newOrderDetailsViewPresenter(
      OrderDetailsViewContract.Model model, OrderDetailsViewContract.View rootView) {
    return new OrderDetailsViewPresenter(model, rootView);
  }
}
