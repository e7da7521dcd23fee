/*
 * Builds the strategy screen's presenter from an AppComponent and a StrategyModule and places it
 * into a StrategyActivity. Six adapters read RepositoryManager, Gson, Application, RxErrorHandler,
 * AppManager and ImageLoader from AppComponent. The first three build a cached StrategyModel,
 * which the module wraps as the contract model alongside its view. The presenter combines that
 * model and view with the other four AppComponent values. Everything is lazy until inject asks for
 * the presenter, after which the cached providers return the same objects for the component's
 * lifetime.
 */
package com.example.module_home.di.component;

import android.app.Application;

import com.example.module_home.di.module.StrategyModule;
import com.example.module_home.di.module.StrategyModule_ProvideStrategyModelFactory;
import com.example.module_home.di.module.StrategyModule_ProvideStrategyViewFactory;
import com.example.module_home.mvp.contract.StrategyContract;
import com.example.module_home.mvp.model.StrategyModel;
import com.example.module_home.mvp.model.StrategyModel_Factory;
import com.example.module_home.mvp.presenter.StrategyPresenter;
import com.example.module_home.mvp.presenter.StrategyPresenter_Factory;
import com.example.module_home.mvp.ui.activity.StrategyActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStrategyComponent implements StrategyComponent {
  /**
   * The adapter fields are plain forwarders: each get calls AppComponent again and null-checks the
   * result, keeping no value between calls.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private Provider<StrategyModel> strategyModelProvider;

  private Provider<StrategyContract.View> provideStrategyViewProvider;

  private Provider<StrategyContract.Model> provideStrategyModelProvider;

  private Provider<StrategyPresenter> strategyPresenterProvider;

  private DaggerStrategyComponent(Builder builder) {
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
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Wrapped in DoubleCheck, so the model's three AppComponent inputs are fetched once, on the
    // first get.
    this.strategyModelProvider =
        DoubleCheck.provider(
            StrategyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideStrategyViewProvider =
        DoubleCheck.provider(StrategyModule_ProvideStrategyViewFactory.create(builder.strategyModule));
    // Combines the module with the cached StrategyModel provider. The contract model handed to the
    // presenter is whatever the module returns for it, cached on first use.
    this.provideStrategyModelProvider =
        DoubleCheck.provider(
            StrategyModule_ProvideStrategyModelFactory.create(builder.strategyModule, strategyModelProvider));
    // Parameter order matches StrategyPresenter_Factory.create: model, view, RxErrorHandler,
    // Application, ImageLoader, AppManager. Application is also used by the model, so two separate
    // gets reach AppComponent for it.
    this.strategyPresenterProvider =
        DoubleCheck.provider(
            StrategyPresenter_Factory.create(
                provideStrategyModelProvider,
                provideStrategyViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(StrategyActivity activity) {
    injectStrategyActivity(activity);
  }

  private StrategyActivity injectStrategyActivity(StrategyActivity instance) {
    // Places the cached presenter into the activity's mPresenter member through the base activity
    // injector, then returns the same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, strategyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private StrategyModule strategyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both fields are checked before construction. For example, with the module set but
     * AppComponent missing, build throws IllegalStateException whose message is AppComponent's
     * canonical name followed by " must be set".
     */
    public StrategyComponent build() {
      if (strategyModule == null) {
        throw new IllegalStateException(StrategyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStrategyComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException. A second call overwrites the first
     * module and affects only components built afterwards.
     */
    public Builder strategyModule(StrategyModule strategyModule) {
      this.strategyModule = Preconditions.checkNotNull(strategyModule);
      return this;
    }

    /**
     * Same rule for AppComponent, which every adapter in this component reads from.
     */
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

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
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
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
