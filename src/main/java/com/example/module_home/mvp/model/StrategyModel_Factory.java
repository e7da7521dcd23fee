/*
 * Constructs StrategyModel objects by passing the resolved IRepositoryManager to the constructor,
 * then setting mGson and mApplication through StrategyModel_MembersInjector. The instance method
 * get() and the static provideInstance share one code path. create() only stores the providers, so
 * no dependency is resolved before the first get().
 */
package com.example.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state apart from the three providers, so one factory can serve any number of get()
 * calls.
 */
public final class StrategyModel_Factory implements Factory<StrategyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StrategyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StrategyModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StrategyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes before field injection, so the constructor cannot rely on mGson
    // or mApplication.
    StrategyModel instance = new StrategyModel(repositoryManagerProvider.get());
    StrategyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StrategyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StrategyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StrategyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the providers and field injection, so the result carries only what the constructor
   * itself sets up.
   */
  public static StrategyModel newStrategyModel(IRepositoryManager repositoryManager) {
    return new StrategyModel(repositoryManager);
  }
}
