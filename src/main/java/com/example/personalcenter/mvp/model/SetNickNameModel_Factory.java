/*
 * Creates SetNickNameModel objects for injection: get() reads the repository manager, Gson and
 * Application providers and returns a new model with its constructor argument and both injected
 * fields set. The field step goes through the static setters of SetNickNameModel_MembersInjector,
 * which write the fields directly.
 */
package com.example.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNickNameModel_Factory implements Factory<SetNickNameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetNickNameModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetNickNameModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SetNickNameModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor first, then field setters; nothing is cached, so two get() calls give two
    // distinct models.
    SetNickNameModel instance = new SetNickNameModel(repositoryManagerProvider.get());
    SetNickNameModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetNickNameModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetNickNameModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetNickNameModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without touching mGson or mApplication, which stay null unless set afterwards,
   * for example through SetNickNameModel_MembersInjector.
   */
  public static SetNickNameModel newSetNickNameModel(IRepositoryManager repositoryManager) {
    return new SetNickNameModel(repositoryManager);
  }
}
