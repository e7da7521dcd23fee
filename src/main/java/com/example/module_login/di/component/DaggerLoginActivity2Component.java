/*
 * Builds and injects LoginActivity2's presenter from an AppComponent and a LoginActivity2Module,
 * both required by the Builder before build. initialize wraps each AppComponent accessor in a
 * small forwarding provider. It then chains the model, view and presenter factories, each behind
 * DoubleCheck, so one component yields a single instance of each. inject only sets the activity's
 * presenter field through BaseActivity_MembersInjector.
 */
package com.example.module_login.di.component;

import android.app.Application;

import com.example.module_login.di.module.LoginActivity2Module;
import com.example.module_login.di.module.LoginActivity2Module_ProvideLoginActivity2ModelFactory;
import com.example.module_login.di.module.LoginActivity2Module_ProvideLoginActivity2ViewFactory;
import com.example.module_login.mvp.contract.LoginContract;
import com.example.module_login.mvp.model.LoginModel;
import com.example.module_login.mvp.model.LoginModel_Factory;
import com.example.module_login.mvp.presenter.LoginActivity2Presenter;
import com.example.module_login.mvp.presenter.LoginActivity2Presenter_Factory;
import com.example.module_login.mvp.ui.activity.LoginActivity2;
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

public final class DaggerLoginActivity2Component implements LoginActivity2Component {
  /**
   * The forwarders do not cache: each get calls the AppComponent method again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * loginModelProvider is consumed by provideLoginActivity2ModelProvider. The presenter receives
   * that module-provided model rather than LoginModel directly.
   */
  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.Login2View> provideLoginActivity2ViewProvider;

  private Provider<LoginContract.Model> provideLoginActivity2ModelProvider;

  private Provider<LoginActivity2Presenter> loginActivity2PresenterProvider;

  /**
   * Private, so instances come only from Builder.build after both null checks.
   */
  private DaggerLoginActivity2Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory keeps the provider references it is handed, so every field must
   * already be assigned when a later line reads it; a reordered line would pass null. The sequence
   * is AppComponent forwarders, then LoginModel, view, module model and presenter.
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
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // DoubleCheck makes the first get create the LoginModel, and every later get on this component
    // returns that same object. A separate component builds its own.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view comes from the module instance given to the Builder and is cached after its first
    // get.
    this.provideLoginActivity2ViewProvider =
        DoubleCheck.provider(LoginActivity2Module_ProvideLoginActivity2ViewFactory.create(builder.loginActivity2Module));
    this.provideLoginActivity2ModelProvider =
        DoubleCheck.provider(
            LoginActivity2Module_ProvideLoginActivity2ModelFactory.create(builder.loginActivity2Module, loginModelProvider));
    // Cached like the others, so every activity injected by one component instance receives the
    // same presenter.
    this.loginActivity2PresenterProvider =
        DoubleCheck.provider(
            LoginActivity2Presenter_Factory.create(
                provideLoginActivity2ModelProvider,
                provideLoginActivity2ViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LoginActivity2 activity) {
    injectLoginActivity2(activity);
  }

  private LoginActivity2 injectLoginActivity2(LoginActivity2 instance) {
    // The first call creates the presenter; each later inject reuses it.
    BaseActivity_MembersInjector.injectMPresenter(instance, loginActivity2PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginActivity2Module loginActivity2Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. If both are missing, the message names
     * LoginActivity2Module.
     */
    public LoginActivity2Component build() {
      if (loginActivity2Module == null) {
        throw new IllegalStateException(LoginActivity2Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivity2Component(this);
    }

    public Builder loginActivity2Module(LoginActivity2Module loginActivity2Module) {
      // checkNotNull throws at once on null, so a null module fails here rather than at build.
      this.loginActivity2Module = Preconditions.checkNotNull(loginActivity2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager on each get. A null result throws with the message
   * below instead of being passed on.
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
   * Same forwarding and null rule, for the Gson instance.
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
}
