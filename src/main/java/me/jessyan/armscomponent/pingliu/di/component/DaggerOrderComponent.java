/*
 * Assembles what one OrderFragment screen needs. The builder collects the shared AppComponent and
 * the fragment's view, initialize turns them into providers, and inject gives the fragment a
 * presenter built from an OrderModel, that view and the error handler. The model draws its
 * repository manager, Gson and Application from the AppComponent. Model and presenter are created
 * on first request and then kept by this component instance, so repeated inject calls on one
 * instance share one presenter.
 */
package me.jessyan.armscomponent.pingliu.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.contract.OrderContract;
import me.jessyan.armscomponent.pingliu.mvp.model.OrderModel;
import me.jessyan.armscomponent.pingliu.mvp.model.OrderModel_Factory;
import me.jessyan.armscomponent.pingliu.mvp.presenter.OrderPresenter;
import me.jessyan.armscomponent.pingliu.mvp.presenter.OrderPresenter_Factory;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.OrderFragment;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderComponent implements OrderComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and every later get() on this
   * component returns that same object.
   */
  private Provider<OrderModel> orderModelProvider;

  /**
   * Holds the exact view instance given to the builder and hands it out unchanged; it never
   * creates a view.
   */
  private Provider<OrderContract.View> viewProvider;

  private Provider<OrderPresenter> orderPresenterProvider;

  /**
   * Reachable only through Builder.build, which has already checked that both inputs are set.
   */
  private DaggerOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static OrderComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These four adapters must be assigned before the model and presenter factories below, because
    // create reads the field values at the moment it runs and would otherwise capture null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.orderModelProvider =
        DoubleCheck.provider(
            OrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw Provider cast drops the generic type so the OrderModel provider is accepted by the
    // factory parameter; the unchecked warning this produces is the one suppressed on this method.
    this.orderPresenterProvider =
        DoubleCheck.provider(
            OrderPresenter_Factory.create(
                (Provider) orderModelProvider,
                viewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(OrderFragment fragment) {
    injectOrderFragment(fragment);
  }

  private OrderFragment injectOrderFragment(OrderFragment instance) {
    // The first inject builds the presenter, and through it the model; later calls on the same
    // component get the cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, orderPresenterProvider.get());
    return instance;
  }

  /**
   * Fields start null; each setter stores its argument and returns this for chaining, and calling
   * a setter twice keeps the last value.
   */
  private static final class Builder implements OrderComponent.Builder {
    private AppComponent appComponent;

    private OrderContract.View view;

    @Override
    public OrderComponent build() {
      // Checked in this order, so when both inputs are missing the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(OrderContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    @Override
    public Builder view(OrderContract.View view) {
      // checkNotNull throws NullPointerException at once for a null view, before build's
      // IllegalStateException could.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the AppComponent again rather than caching, so it uses whatever the app
   * component returns at that moment; a null result throws NullPointerException with the message
   * below.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to the presenter factory without DoubleCheck, so the presenter gets whatever the
   * AppComponent returns when the presenter is first built.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
