/*
 * Builds the pay screen's presenter from an AppComponent and a PayActivityModule and places it
 * into a PayActivity. The Builder validates both inputs, and initialize links four AppComponent
 * adapters to cached model, view and presenter providers. On the first inject, the presenter
 * factory pulls the contract model and view from the module. It also pulls an RxErrorHandler
 * straight from AppComponent. The model is backed by a PayActivityModel built from the repository
 * manager, Gson and Application.
 */
package com.example.module_home.di.component;

import android.app.Application;

import com.example.module_home.di.module.PayActivityModule;
import com.example.module_home.di.module.PayActivityModule_ProvidePayActivityModelFactory;
import com.example.module_home.di.module.PayActivityModule_ProvidePayActivityViewFactory;
import com.example.module_home.mvp.contract.PayActivityContract;
import com.example.module_home.mvp.model.PayActivityModel;
import com.example.module_home.mvp.model.PayActivityModel_Factory;
import com.example.module_home.mvp.presenter.PayActivityPresenter;
import com.example.module_home.mvp.presenter.PayActivityPresenter_Factory;
import com.example.module_home.mvp.ui.activity.PayActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPayActivityComponent implements PayActivityComponent {
  /**
   * Forwards each get to AppComponent.repositoryManager without caching. The gson, application and
   * rxErrorHandler adapters follow the same pattern.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Used only by the presenter. Because it is not wrapped in DoubleCheck, it reaches AppComponent
   * each time it is asked, though the cached presenter asks only once.
   */
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<PayActivityModel> payActivityModelProvider;

  private Provider<PayActivityContract.View> providePayActivityViewProvider;

  private Provider<PayActivityContract.Model> providePayActivityModelProvider;

  private Provider<PayActivityPresenter> payActivityPresenterProvider;

  private DaggerPayActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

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
    // Cached with DoubleCheck, so the repository manager, Gson and Application are each fetched
    // once, when this model is first built.
    this.payActivityModelProvider =
        DoubleCheck.provider(
            PayActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePayActivityViewProvider =
        DoubleCheck.provider(PayActivityModule_ProvidePayActivityViewFactory.create(builder.payActivityModule));
    this.providePayActivityModelProvider =
        DoubleCheck.provider(
            PayActivityModule_ProvidePayActivityModelFactory.create(builder.payActivityModule, payActivityModelProvider));
    // Argument order follows the factory's create signature: contract model, view, then error
    // handler. Swapping providers of different types would not compile, but the order is still
    // tied to the presenter's constructor.
    this.payActivityPresenterProvider =
        DoubleCheck.provider(
            PayActivityPresenter_Factory.create(
                providePayActivityModelProvider,
                providePayActivityViewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(PayActivity activity) {
    injectPayActivity(activity);
  }

  private PayActivity injectPayActivity(PayActivity instance) {
    // Stores the presenter into the activity's mPresenter member through the base class's
    // injector. The instance is returned for chaining, and inject does not use the return value.
    BaseActivity_MembersInjector.injectMPresenter(instance, payActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PayActivityModule payActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required: a missing module is reported first, then a missing AppComponent,
     * each as IllegalStateException. A successful build always produces a fresh component with its
     * own caches.
     */
    public PayActivityComponent build() {
      if (payActivityModule == null) {
        throw new IllegalStateException(PayActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayActivityComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, and the last call wins.
     */
    public Builder payActivityModule(PayActivityModule payActivityModule) {
      this.payActivityModule = Preconditions.checkNotNull(payActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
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
