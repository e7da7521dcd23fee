/*
 * Builds and injects Test2Fragment's presenter from an AppComponent and a Test2Module, both
 * required before build. initialize turns each AppComponent accessor into a forwarding provider.
 * It then chains Test2Model, the module's view and model, and the presenter, each cached with
 * DoubleCheck. inject sets the fragment's presenter field through BaseFragment_MembersInjector, so
 * one component gives every injected fragment the same presenter.
 */
package com.example.module_login.di.component;

import android.app.Application;

import com.example.module_login.di.module.Test2Module;
import com.example.module_login.di.module.Test2Module_ProvideTest2ModelFactory;
import com.example.module_login.di.module.Test2Module_ProvideTest2ViewFactory;
import com.example.module_login.mvp.contract.Test2Contract;
import com.example.module_login.mvp.model.Test2Model;
import com.example.module_login.mvp.model.Test2Model_Factory;
import com.example.module_login.mvp.presenter.Test2Presenter;
import com.example.module_login.mvp.presenter.Test2Presenter_Factory;
import com.example.module_login.mvp.ui.fragment.Test2Fragment;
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

public final class DaggerTest2Component implements Test2Component {
  /**
   * None of the forwarders cache; each get calls AppComponent anew.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * test2ModelProvider is consumed only by provideTest2ModelProvider. The presenter receives the
   * module-provided model.
   */
  private Provider<Test2Model> test2ModelProvider;

  private Provider<Test2Contract.View> provideTest2ViewProvider;

  private Provider<Test2Contract.Model> provideTest2ModelProvider;

  private Provider<Test2Presenter> test2PresenterProvider;

  /**
   * Reached only from Builder.build, after both null checks.
   */
  private DaggerTest2Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory keeps the providers it is handed, so a field read before its
   * assignment would be passed as null. The AppComponent forwarders come first, then model, view,
   * module model and presenter.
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
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The first get builds Test2Model from the repository manager, Gson and application; later
    // gets return that same object.
    this.test2ModelProvider =
        DoubleCheck.provider(
            Test2Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is supplied by the Test2Module instance given to the Builder and is cached after
    // its first get.
    this.provideTest2ViewProvider =
        DoubleCheck.provider(Test2Module_ProvideTest2ViewFactory.create(builder.test2Module));
    this.provideTest2ModelProvider =
        DoubleCheck.provider(
            Test2Module_ProvideTest2ModelFactory.create(builder.test2Module, test2ModelProvider));
    // Argument order follows Test2Presenter_Factory.create: model, view, error handler, app
    // manager, image loader, application.
    this.test2PresenterProvider =
        DoubleCheck.provider(
            Test2Presenter_Factory.create(
                provideTest2ModelProvider,
                provideTest2ViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  @Override
  public void inject(Test2Fragment fragment) {
    injectTest2Fragment(fragment);
  }

  private Test2Fragment injectTest2Fragment(Test2Fragment instance) {
    // The first call creates the presenter; later injects on this component reuse it.
    BaseFragment_MembersInjector.injectMPresenter(instance, test2PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private Test2Module test2Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. With both missing, the message names
     * Test2Module.
     */
    public Test2Component build() {
      if (test2Module == null) {
        throw new IllegalStateException(Test2Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTest2Component(this);
    }

    public Builder test2Module(Test2Module test2Module) {
      // A null module throws immediately rather than at build.
      this.test2Module = Preconditions.checkNotNull(test2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws immediately rather than at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager on each get. A null result throws with the message
   * below instead of reaching the model.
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
   * Same forwarding and null rule, for Gson.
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
   * Same forwarding and null rule, for the Application.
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
   * Same forwarding and null rule, for the RxErrorHandler.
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

  /**
   * Same forwarding and null rule, for the AppManager.
   */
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

  /**
   * Same forwarding and null rule, for the ImageLoader.
   */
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
