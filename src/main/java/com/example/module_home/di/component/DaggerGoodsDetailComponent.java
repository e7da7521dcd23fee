/*
 * Wires a GoodsDetailActivity with a presenter and an RxErrorHandler. The Builder collects a
 * GoodsDetailModule and an AppComponent. initialize adapts four AppComponent services into
 * providers and chains the model, module model, view and presenter, each memoized by DoubleCheck
 * for the life of the component instance. inject fills two members in order. First comes the
 * presenter, which builds the chain on the first call; then comes the error handler, fetched
 * directly from the AppComponent.
 */
package com.example.module_home.di.component;

import android.app.Application;

import com.example.module_home.di.module.GoodsDetailModule;
import com.example.module_home.di.module.GoodsDetailModule_ProvideGoodsDetailModelFactory;
import com.example.module_home.di.module.GoodsDetailModule_ProvideGoodsDetailViewFactory;
import com.example.module_home.mvp.contract.GoodsDetailContract;
import com.example.module_home.mvp.model.GoodsDetailModel;
import com.example.module_home.mvp.model.GoodsDetailModel_Factory;
import com.example.module_home.mvp.presenter.GoodsDetailPresenter;
import com.example.module_home.mvp.presenter.GoodsDetailPresenter_Factory;
import com.example.module_home.mvp.ui.activity.GoodsDetailActivity;
import com.example.module_home.mvp.ui.activity.GoodsDetailActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGoodsDetailComponent implements GoodsDetailComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * This provider serves two consumers: the presenter factory and the activity's own error-handler
   * member.
   */
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * Memoized GoodsDetailModel, reaching the presenter only through the module's model provider.
   */
  private Provider<GoodsDetailModel> goodsDetailModelProvider;

  private Provider<GoodsDetailContract.View> provideGoodsDetailViewProvider;

  private Provider<GoodsDetailContract.Model> provideGoodsDetailModelProvider;

  private Provider<GoodsDetailPresenter> goodsDetailPresenterProvider;

  /**
   * Private; only Builder.build calls it, after confirming both inputs.
   */
  private DaggerGoodsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory takes provider fields by value, so the order of assignments must keep every
   * provider assigned before the line that passes it.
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
    // First get builds the model from repository manager, Gson and Application; later gets return
    // the same object.
    this.goodsDetailModelProvider =
        DoubleCheck.provider(
            GoodsDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideGoodsDetailViewProvider =
        DoubleCheck.provider(GoodsDetailModule_ProvideGoodsDetailViewFactory.create(builder.goodsDetailModule));
    // The module wraps goodsDetailModelProvider, so the contract model comes from the cached
    // GoodsDetailModel.
    this.provideGoodsDetailModelProvider =
        DoubleCheck.provider(
            GoodsDetailModule_ProvideGoodsDetailModelFactory.create(builder.goodsDetailModule, goodsDetailModelProvider));
    // The presenter depends on model, view and RxErrorHandler; it is built once per component on
    // first get.
    this.goodsDetailPresenterProvider =
        DoubleCheck.provider(
            GoodsDetailPresenter_Factory.create(
                provideGoodsDetailModelProvider,
                provideGoodsDetailViewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(GoodsDetailActivity activity) {
    injectGoodsDetailActivity(activity);
  }

  /**
   * The presenter is injected first, so building it resolves the chain. The error handler is then
   * read fresh through the non-memoized adapter. So it matches the presenter's handler only if the
   * AppComponent returns the same object each time.
   */
  private GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, goodsDetailPresenterProvider.get());
    GoodsDetailActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Both setters must run before build; their order is free, and the last value set wins.
   */
  public static final class Builder {
    private GoodsDetailModule goodsDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public GoodsDetailComponent build() {
      // A missing module stops here with an IllegalStateException naming the class.
      if (goodsDetailModule == null) {
        throw new IllegalStateException(GoodsDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsDetailComponent(this);
    }

    public Builder goodsDetailModule(GoodsDetailModule goodsDetailModule) {
      // A null argument throws a NullPointerException here rather than at build.
      this.goodsDetailModule = Preconditions.checkNotNull(goodsDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider view of AppComponent.repositoryManager. It calls through on every get and throws a
   * NullPointerException with the message below if the accessor returns null.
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
   * RxErrorHandler call-through, read both at presenter construction and again during inject.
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
