/*
 * Wires the cash-out screen's dependencies from an AppComponent and a CashOutContract.View
 * supplied through a Builder. build() checks that both are present, and initialize() chains
 * providers together. The AppComponent adapters supply the repository manager, Gson and
 * Application to a memoized CashOutModel provider. That model, the view and further adapters then
 * feed a memoized CashOutPresenter provider. inject() pulls the presenter and assigns it to a
 * CashOutActivity, and that first pull is when the model and presenter are actually constructed.
 */
package com.example.personalcenter.di.component;

import android.app.Application;
import com.example.personalcenter.mvp.contract.CashOutContract;
import com.example.personalcenter.mvp.model.CashOutModel;
import com.example.personalcenter.mvp.model.CashOutModel_Factory;
import com.example.personalcenter.mvp.presenter.CashOutPresenter;
import com.example.personalcenter.mvp.presenter.CashOutPresenter_Factory;
import com.example.personalcenter.mvp.ui.activity.CashOutActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCashOutComponent implements CashOutComponent {
  /**
   * Holds no instance of its own; each get() calls AppComponent.repositoryManager() again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck-wrapped, so one CashOutModel is created on first use and reused for every later
   * request on this component.
   */
  private Provider<CashOutModel> cashOutModelProvider;

  /**
   * Wraps the builder's view so it can be passed as a provider; get() always yields that same
   * object.
   */
  private Provider<CashOutContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * After the first get(), every call returns the same CashOutPresenter, which is why repeated
   * injections share one presenter.
   */
  private Provider<CashOutPresenter> cashOutPresenterProvider;

  /**
   * Only reachable from Builder.build(), so initialize() can rely on builder.appComponent and
   * builder.view being non-null.
   */
  private DaggerCashOutComponent(Builder builder) {
    initialize(builder);
  }

  public static CashOutComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory call reads fields assigned above it; an unassigned field is
   * still null at that point and would be captured as a null provider. The presenter provider
   * therefore comes last, after the model, the view and all the adapters it takes are set.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.cashOutModelProvider =
        DoubleCheck.provider(
            CashOutModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Created before the presenter factory reads it; the view is the only input here that does not
    // come from the AppComponent.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter takes six providers; it receives the memoized model provider, so the presenter
    // and any other holder of that provider share one model.
    this.cashOutPresenterProvider =
        DoubleCheck.provider(
            CashOutPresenter_Factory.create(
                (Provider) cashOutModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Delegates to the private helper, which returns the activity, although this method discards
   * that result.
   */
  @Override
  public void inject(CashOutActivity activity) {
    injectCashOutActivity(activity);
  }

  /**
   * Calling get() here is what triggers construction of the presenter and, through its factory,
   * the model on the first injection.
   */
  private CashOutActivity injectCashOutActivity(CashOutActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, cashOutPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CashOutComponent.Builder {
    private AppComponent appComponent;

    private CashOutContract.View view;

    @Override
    public CashOutComponent build() {
      // Each check runs only at build time, so a Builder may set appComponent and view in either
      // order.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            CashOutContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCashOutComponent(this);
    }

    @Override
    public Builder view(CashOutContract.View view) {
      // Fails fast with a NullPointerException instead of storing null, so a null view is reported
      // at the call site rather than in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same null guard as view(); passing null throws immediately and leaves the field unset.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() to the Provider interface the model factory takes.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The non-null check turns a null from the AppComponent into a NullPointerException carrying
      // this message, raised during injection.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives the model factory access to the AppComponent's Gson, again looked up on each get().
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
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
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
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

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The last adapter; the presenter factory is its only consumer here.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
