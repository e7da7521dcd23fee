/*
 * Wires an InviteFriendActivity to its presenter through a provider chain built once per component
 * instance. The Builder must be given an InviteFriendModule and an AppComponent. initialize then
 * adapts the repository manager, Gson, Application and RxErrorHandler from the AppComponent. It
 * also wraps the model, view, module model and presenter in DoubleCheck. The first inject call
 * constructs the presenter lazily, and later calls on the same component reuse it.
 */
package com.example.module_home.di.component;

import android.app.Application;

import com.example.module_home.di.module.InviteFriendModule;
import com.example.module_home.di.module.InviteFriendModule_ProvideInviteFriendModelFactory;
import com.example.module_home.di.module.InviteFriendModule_ProvideInviteFriendViewFactory;
import com.example.module_home.mvp.contract.InviteFriendContract;
import com.example.module_home.mvp.model.InviteFriendModel;
import com.example.module_home.mvp.model.InviteFriendModel_Factory;
import com.example.module_home.mvp.presenter.InviteFriendPresenter;
import com.example.module_home.mvp.presenter.InviteFriendPresenter_Factory;
import com.example.module_home.mvp.ui.activity.InviteFriendActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerInviteFriendComponent implements InviteFriendComponent {
  /**
   * Adapter fields are not memoized; every get calls the AppComponent accessor again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * Memoized InviteFriendModel, exposed to the presenter only as the contract model supplied by
   * the module.
   */
  private Provider<InviteFriendModel> inviteFriendModelProvider;

  private Provider<InviteFriendContract.View> provideInviteFriendViewProvider;

  private Provider<InviteFriendContract.Model> provideInviteFriendModelProvider;

  private Provider<InviteFriendPresenter> inviteFriendPresenterProvider;

  /**
   * Private; Builder.build is the only caller and has checked both inputs first.
   */
  private DaggerInviteFriendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory takes provider fields by value at this point, so a provider must be assigned
   * before the line that passes it, or that factory receives null.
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
    // The first get builds the model from repository manager, Gson and Application; afterwards the
    // same object is returned.
    this.inviteFriendModelProvider =
        DoubleCheck.provider(
            InviteFriendModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInviteFriendViewProvider =
        DoubleCheck.provider(InviteFriendModule_ProvideInviteFriendViewFactory.create(builder.inviteFriendModule));
    // The module receives inviteFriendModelProvider, so the contract model is derived from the
    // cached InviteFriendModel.
    this.provideInviteFriendModelProvider =
        DoubleCheck.provider(
            InviteFriendModule_ProvideInviteFriendModelFactory.create(builder.inviteFriendModule, inviteFriendModelProvider));
    // The presenter gets model, view and RxErrorHandler, and DoubleCheck keeps a single instance
    // per component.
    this.inviteFriendPresenterProvider =
        DoubleCheck.provider(
            InviteFriendPresenter_Factory.create(
                provideInviteFriendModelProvider,
                provideInviteFriendViewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(InviteFriendActivity activity) {
    injectInviteFriendActivity(activity);
  }

  /**
   * The first call builds the presenter, module model, view and InviteFriendModel. A null from an
   * AppComponent accessor surfaces here as a NullPointerException. The given activity is returned
   * unchanged otherwise.
   */
  private InviteFriendActivity injectInviteFriendActivity(InviteFriendActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, inviteFriendPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build, in any order; the last value set is kept.
   */
  public static final class Builder {
    private InviteFriendModule inviteFriendModule;

    private AppComponent appComponent;

    private Builder() {}

    public InviteFriendComponent build() {
      // A missing module stops here with an IllegalStateException naming the class.
      if (inviteFriendModule == null) {
        throw new IllegalStateException(InviteFriendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteFriendComponent(this);
    }

    public Builder inviteFriendModule(InviteFriendModule inviteFriendModule) {
      // A null argument throws a NullPointerException here, so build only catches a setter never
      // called.
      this.inviteFriendModule = Preconditions.checkNotNull(inviteFriendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider over AppComponent.repositoryManager. It calls through on each get and throws a
   * NullPointerException with the message below if the result is null.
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
