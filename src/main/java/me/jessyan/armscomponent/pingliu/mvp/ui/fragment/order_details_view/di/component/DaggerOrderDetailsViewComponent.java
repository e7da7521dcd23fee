/*
 * Implements OrderDetailsViewComponent for the order page. The builder takes the app component and
 * the view, and build checks that both are set. initialize creates six providers that read the
 * repository manager, Gson, application, error handler, app manager and image loader from the app
 * component. From these it makes a cached model provider fed by the first three, and a cached
 * presenter provider fed by the model, the view and the other four. inject gives that presenter to
 * the fragment, so fragments injected through one component instance share one presenter and one
 * model.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.contract.OrderDetailsViewContract;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.model.OrderDetailsViewModel;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.model.OrderDetailsViewModel_Factory;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.presenter.OrderDetailsViewPresenter;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.presenter.OrderDetailsViewPresenter_Factory;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.ui.fragment.OrderDetailsViewFragment;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderDetailsViewComponent implements OrderDetailsViewComponent {
  /**
   * Each provider backed by the app component keeps only the component reference and asks it again
   * on every get.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * Cached: the model is made on the first get and reused for as long as this component instance
   * lives.
   */
  private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

  /**
   * Returns the same view object that was given to the builder.
   */
  private Provider<OrderDetailsViewContract.View> viewProvider;

  /**
   * Cached like the model, and created the first time inject runs.
   */
  private Provider<OrderDetailsViewPresenter> orderDetailsViewPresenterProvider;

  private DaggerOrderDetailsViewComponent(Builder builder) {
    initialize(builder);
  }

  public static OrderDetailsViewComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These six providers are lazy wrappers, so nothing is read from the app component until the
    // model or the presenter is first built.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The model is built from the repository manager, Gson and application providers.
    this.orderDetailsViewModelProvider =
        DoubleCheck.provider(
            OrderDetailsViewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so that it can be passed where a provider is required.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw Provider cast lets the cached concrete model provider stand where the presenter
    // factory asks for the model interface.
    this.orderDetailsViewPresenterProvider =
        DoubleCheck.provider(
            OrderDetailsViewPresenter_Factory.create(
                (Provider) orderDetailsViewModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(OrderDetailsViewFragment fragment) {
    // Delegates to the private injector; its return value is not needed here.
    injectOrderDetailsViewFragment(fragment);
  }

  private OrderDetailsViewFragment injectOrderDetailsViewFragment(OrderDetailsViewFragment instance) {
    // Sets the fragment's mPresenter; the first call builds the presenter, and building it builds
    // the model.
    BaseFragment_MembersInjector.injectMPresenter(instance, orderDetailsViewPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements OrderDetailsViewComponent.Builder {
    private AppComponent appComponent;

    private OrderDetailsViewContract.View view;

    @Override
    public OrderDetailsViewComponent build() {
      // Checked in this order, so a missing app component is reported before a missing view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(OrderDetailsViewContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailsViewComponent(this);
    }

    @Override
    public Builder view(OrderDetailsViewContract.View view) {
      // Rejects null at once with a NullPointerException, not later at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Applies the same immediate null check to the app component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each of these get methods throws with this message when the app component returns null, so
      // a null does not reach the model or the presenter.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Supplies Gson for the model, read again from the app component on every call.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Supplies the application to both the model provider and the presenter provider.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The error handler is used only by the presenter in this component.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The app manager is passed only to the presenter.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // The image loader is passed only to the presenter.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
