/*
 * Wires a HomeFragment to its presenter using the fragment-side base injector. The Builder
 * requires a HomeFragmentModule and an AppComponent. initialize adapts four AppComponent services
 * into providers and wraps the model, view, module model and presenter in DoubleCheck, so one
 * component instance builds each at most once. The first inject call constructs the presenter and
 * everything beneath it. Later calls on the same component hand over that same presenter.
 */
package com.example.module_home.di.component;

import android.app.Application;

import com.example.module_home.di.module.HomeFragmentModule;
import com.example.module_home.di.module.HomeFragmentModule_ProvideHomeFragmentModelFactory;
import com.example.module_home.di.module.HomeFragmentModule_ProvideHomeFragmentViewFactory;
import com.example.module_home.mvp.contract.HomeFragmentContract;
import com.example.module_home.mvp.model.HomeFragmentModel;
import com.example.module_home.mvp.model.HomeFragmentModel_Factory;
import com.example.module_home.mvp.presenter.HomeFragmentPresenter;
import com.example.module_home.mvp.presenter.HomeFragmentPresenter_Factory;
import com.example.module_home.mvp.ui.fragment.HomeFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  /**
   * Adapter fields are not memoized; each get consults the AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * Memoized HomeFragmentModel, reaching the presenter only via the module's model provider.
   */
  private Provider<HomeFragmentModel> homeFragmentModelProvider;

  private Provider<HomeFragmentContract.View> provideHomeFragmentViewProvider;

  private Provider<HomeFragmentContract.Model> provideHomeFragmentModelProvider;

  private Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  /**
   * Private, so instances come only from Builder.build after both inputs were checked.
   */
  private DaggerHomeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories receive provider fields by value, so each provider is assigned before any line that
   * passes it; swapping lines would hand a factory null.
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
    // Built on first get from repository manager, Gson and Application, then cached for this
    // component.
    this.homeFragmentModelProvider =
        DoubleCheck.provider(
            HomeFragmentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHomeFragmentViewProvider =
        DoubleCheck.provider(HomeFragmentModule_ProvideHomeFragmentViewFactory.create(builder.homeFragmentModule));
    // The module receives homeFragmentModelProvider, so the contract model is derived from the
    // cached HomeFragmentModel.
    this.provideHomeFragmentModelProvider =
        DoubleCheck.provider(
            HomeFragmentModule_ProvideHomeFragmentModelFactory.create(builder.homeFragmentModule, homeFragmentModelProvider));
    // The presenter takes model, view and RxErrorHandler and is created once per component.
    this.homeFragmentPresenterProvider =
        DoubleCheck.provider(
            HomeFragmentPresenter_Factory.create(
                provideHomeFragmentModelProvider,
                provideHomeFragmentViewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * This uses BaseFragment_MembersInjector rather than the activity one, because the target is a
   * fragment. The first call builds the chain, and a null from an AppComponent accessor surfaces
   * here as a NullPointerException.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homeFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters are required before build; their order is free, and a repeat call overwrites the
   * earlier value.
   */
  public static final class Builder {
    private HomeFragmentModule homeFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public HomeFragmentComponent build() {
      // An unset module fails here with an IllegalStateException naming the class.
      if (homeFragmentModule == null) {
        throw new IllegalStateException(HomeFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFragmentComponent(this);
    }

    public Builder homeFragmentModule(HomeFragmentModule homeFragmentModule) {
      // Null is rejected here with a NullPointerException, so build's checks catch only a missing
      // call.
      this.homeFragmentModule = Preconditions.checkNotNull(homeFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager to a Provider, calling through on every get and throwing
   * a NullPointerException with the message below on a null result.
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
   * Gson call-through, not cached.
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
   * Application call-through for the model factory.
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
   * RxErrorHandler call-through for the presenter factory.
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
