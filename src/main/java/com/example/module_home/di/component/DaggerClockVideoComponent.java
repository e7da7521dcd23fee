/*
 * Wires a ClockVideoActivity to its presenter through a chain of providers built once per
 * component instance. The Builder must receive a ClockVideoModule and an AppComponent. initialize
 * then adapts four AppComponent services (repository manager, Gson, Application, RxErrorHandler)
 * into providers. It also wraps the model, view, module model and presenter in DoubleCheck. The
 * first inject call creates the presenter, and later calls on the same component reuse it.
 */
package com.example.module_home.di.component;

import android.app.Application;

import com.example.module_home.di.module.ClockVideoModule;
import com.example.module_home.di.module.ClockVideoModule_ProvideClockVideoModelFactory;
import com.example.module_home.di.module.ClockVideoModule_ProvideClockVideoViewFactory;
import com.example.module_home.mvp.contract.ClockVideoContract;
import com.example.module_home.mvp.model.ClockVideoModel;
import com.example.module_home.mvp.model.ClockVideoModel_Factory;
import com.example.module_home.mvp.presenter.ClockVideoPresenter;
import com.example.module_home.mvp.presenter.ClockVideoPresenter_Factory;
import com.example.module_home.mvp.ui.activity.ClockVideoActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerClockVideoComponent implements ClockVideoComponent {
  /**
   * Adapter fields are not memoized; each get asks the AppComponent anew.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * Memoized ClockVideoModel, exposed to the presenter only as ClockVideoContract.Model through
   * the module.
   */
  private Provider<ClockVideoModel> clockVideoModelProvider;

  private Provider<ClockVideoContract.View> provideClockVideoViewProvider;

  private Provider<ClockVideoContract.Model> provideClockVideoModelProvider;

  private Provider<ClockVideoPresenter> clockVideoPresenterProvider;

  /**
   * Reachable only from Builder.build, after both inputs were checked.
   */
  private DaggerClockVideoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the lines that pass them, since each factory takes the field's
   * current value; reordering would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // Built from the repository manager, Gson and Application on first get, then cached for this
    // component.
    this.clockVideoModelProvider =
        DoubleCheck.provider(
            ClockVideoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideClockVideoViewProvider =
        DoubleCheck.provider(ClockVideoModule_ProvideClockVideoViewFactory.create(builder.clockVideoModule));
    // The module receives clockVideoModelProvider, so the contract model it supplies is derived
    // from the cached ClockVideoModel.
    this.provideClockVideoModelProvider =
        DoubleCheck.provider(
            ClockVideoModule_ProvideClockVideoModelFactory.create(builder.clockVideoModule, clockVideoModelProvider));
    // This presenter takes only model, view and the RxErrorHandler. Unlike the clock screen, it
    // gets no AppManager, Application or ImageLoader.
    this.clockVideoPresenterProvider =
        DoubleCheck.provider(
            ClockVideoPresenter_Factory.create(
                provideClockVideoModelProvider,
                provideClockVideoViewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(ClockVideoActivity activity) {
    injectClockVideoActivity(activity);
  }

  /**
   * The first call builds the presenter, module model, view and ClockVideoModel in turn. A null
   * from an AppComponent accessor surfaces here as a NullPointerException.
   */
  private ClockVideoActivity injectClockVideoActivity(ClockVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, clockVideoPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters are required before build; order is free, and a repeat call replaces the earlier
   * value.
   */
  public static final class Builder {
    private ClockVideoModule clockVideoModule;

    private AppComponent appComponent;

    private Builder() {}

    public ClockVideoComponent build() {
      // A missing module fails here with an IllegalStateException naming the class.
      if (clockVideoModule == null) {
        throw new IllegalStateException(ClockVideoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClockVideoComponent(this);
    }

    public Builder clockVideoModule(ClockVideoModule clockVideoModule) {
      // Null fails here with a NullPointerException, so build's checks only catch an omitted call.
      this.clockVideoModule = Preconditions.checkNotNull(clockVideoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager into a Provider. Each get calls through and throws a
   * NullPointerException with the message below on a null result.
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

  /**
   * Gson call-through, read again on every get.
   */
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

  /**
   * Application call-through, consumed by the model factory.
   */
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
   * RxErrorHandler call-through, consumed by the presenter factory.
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
