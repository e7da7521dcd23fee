/*
 * Builds the invite-record presenter from an AppComponent and an InviteRecordModule and places it
 * into an InviteRecordActivity. The Builder checks both inputs, and the constructor runs
 * initialize once to chain providers together. inject then pulls the presenter through that chain.
 * Nothing is created until the first inject: the presenter factory asks the module for the view
 * and the contract model. The module's model wraps an InviteRecordModel, which is built from the
 * repository manager, Gson and Application that AppComponent supplies.
 */
package com.example.module_home.di.component;

import android.app.Application;

import com.example.module_home.di.module.InviteRecordModule;
import com.example.module_home.di.module.InviteRecordModule_ProvideInviteRecordModelFactory;
import com.example.module_home.di.module.InviteRecordModule_ProvideInviteRecordViewFactory;
import com.example.module_home.mvp.contract.InviteRecordContract;
import com.example.module_home.mvp.model.InviteRecordModel;
import com.example.module_home.mvp.model.InviteRecordModel_Factory;
import com.example.module_home.mvp.presenter.InviteRecordPresenter;
import com.example.module_home.mvp.presenter.InviteRecordPresenter_Factory;
import com.example.module_home.mvp.ui.activity.InviteRecordActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInviteRecordComponent implements InviteRecordComponent {
  /**
   * Adapter that asks AppComponent for the repository manager on every get and keeps nothing
   * itself. The Gson and Application adapters below work the same way.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<InviteRecordModel> inviteRecordModelProvider;

  private Provider<InviteRecordContract.View> provideInviteRecordViewProvider;

  private Provider<InviteRecordContract.Model> provideInviteRecordModelProvider;

  private Provider<InviteRecordPresenter> inviteRecordPresenterProvider;

  private DaggerInviteRecordComponent(Builder builder) {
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
    // DoubleCheck caches the first InviteRecordModel for the life of this component, so the
    // module's model provider below always wraps that one instance.
    this.inviteRecordModelProvider =
        DoubleCheck.provider(
            InviteRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInviteRecordViewProvider =
        DoubleCheck.provider(InviteRecordModule_ProvideInviteRecordViewFactory.create(builder.inviteRecordModule));
    this.provideInviteRecordModelProvider =
        DoubleCheck.provider(
            InviteRecordModule_ProvideInviteRecordModelFactory.create(builder.inviteRecordModule, inviteRecordModelProvider));
    // End of the chain. The first get builds the contract model and view through their cached
    // providers, and every later get returns that same presenter.
    this.inviteRecordPresenterProvider =
        DoubleCheck.provider(
            InviteRecordPresenter_Factory.create(
                provideInviteRecordModelProvider,
                provideInviteRecordViewProvider));
  }

  @Override
  public void inject(InviteRecordActivity activity) {
    injectInviteRecordActivity(activity);
  }

  private InviteRecordActivity injectInviteRecordActivity(InviteRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, inviteRecordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InviteRecordModule inviteRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent and throws IllegalStateException naming the first
     * missing type. For example, setting only appComponent fails with InviteRecordModule's
     * canonical name followed by " must be set".
     */
    public InviteRecordComponent build() {
      if (inviteRecordModule == null) {
        throw new IllegalStateException(InviteRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteRecordComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so build only has to catch a setter that
     * was never called. Calling the setter again replaces the earlier module.
     */
    public Builder inviteRecordModule(InviteRecordModule inviteRecordModule) {
      this.inviteRecordModule = Preconditions.checkNotNull(inviteRecordModule);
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
}
