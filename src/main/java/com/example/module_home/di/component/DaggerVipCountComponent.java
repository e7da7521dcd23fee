/*
 * Builds the vip-count fragment's presenter from an AppComponent and a VipCountModule and places
 * it into a VipCountFragment. Six AppComponent adapters feed a cached VipCountModel built from the
 * repository manager, Gson and Application, and the module turns that into the contract model
 * alongside its view. The presenter takes these two plus RxErrorHandler, Application, ImageLoader
 * and AppManager. The first inject builds the whole graph, and the DoubleCheck caches then keep
 * one presenter, model and view per component.
 */
package com.example.module_home.di.component;

import android.app.Application;

import com.example.module_home.di.module.VipCountModule;
import com.example.module_home.di.module.VipCountModule_ProvideVipCountModelFactory;
import com.example.module_home.di.module.VipCountModule_ProvideVipCountViewFactory;
import com.example.module_home.mvp.contract.VipCountContract;
import com.example.module_home.mvp.model.VipCountModel;
import com.example.module_home.mvp.model.VipCountModel_Factory;
import com.example.module_home.mvp.presenter.VipCountPresenter;
import com.example.module_home.mvp.presenter.VipCountPresenter_Factory;
import com.example.module_home.mvp.ui.fragment.VipCountFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVipCountComponent implements VipCountComponent {
  /**
   * Each adapter field forwards every get to the matching AppComponent method and keeps nothing,
   * so caching only happens in the DoubleCheck providers further down.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private Provider<VipCountModel> vipCountModelProvider;

  private Provider<VipCountContract.View> provideVipCountViewProvider;

  private Provider<VipCountContract.Model> provideVipCountModelProvider;

  private Provider<VipCountPresenter> vipCountPresenterProvider;

  private DaggerVipCountComponent(Builder builder) {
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
    // DoubleCheck stores the first VipCountModel, so its repository manager, Gson and Application
    // are taken once per component.
    this.vipCountModelProvider =
        DoubleCheck.provider(
            VipCountModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view comes from the VipCountModule given to the builder, and the cache keeps the first
    // view it returns.
    this.provideVipCountViewProvider =
        DoubleCheck.provider(VipCountModule_ProvideVipCountViewFactory.create(builder.vipCountModule));
    this.provideVipCountModelProvider =
        DoubleCheck.provider(
            VipCountModule_ProvideVipCountModelFactory.create(builder.vipCountModule, vipCountModelProvider));
    // Providers are passed in the factory's parameter order. Application feeds both the model and
    // the presenter, each through its own get on the same adapter.
    this.vipCountPresenterProvider =
        DoubleCheck.provider(
            VipCountPresenter_Factory.create(
                provideVipCountModelProvider,
                provideVipCountViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(VipCountFragment fragment) {
    injectVipCountFragment(fragment);
  }

  private VipCountFragment injectVipCountFragment(VipCountFragment instance) {
    // The first get here builds the presenter, model and view. The presenter is then stored into
    // the fragment's mPresenter member, and the same fragment is returned.
    BaseFragment_MembersInjector.injectMPresenter(instance, vipCountPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VipCountModule vipCountModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Refuses to build unless both inputs were supplied, checking the module first. An empty
     * builder throws IllegalStateException naming VipCountModule.
     */
    public VipCountComponent build() {
      if (vipCountModule == null) {
        throw new IllegalStateException(VipCountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipCountComponent(this);
    }

    /**
     * Null fails immediately with NullPointerException, and repeating the call keeps only the
     * latest module.
     */
    public Builder vipCountModule(VipCountModule vipCountModule) {
      this.vipCountModule = Preconditions.checkNotNull(vipCountModule);
      return this;
    }

    /**
     * Same null rule as the module setter.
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
