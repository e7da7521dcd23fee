/*
 * Builds IntegralModel instances for the dependency graph: each get() call reads a repository
 * manager, a Gson and an Application from the three stored providers and returns a new, fully
 * injected model. Construction happens in two steps: the constructor takes the repository manager,
 * then the Gson and Application fields are filled through the static setters of
 * IntegralModel_MembersInjector.
 */
package com.example.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralModel_Factory implements Factory<IntegralModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IntegralModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IntegralModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static IntegralModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run before the field setters, because they write into the built object;
    // nothing is cached, so every get() reads all three providers again and makes a new model.
    IntegralModel instance = new IntegralModel(repositoryManagerProvider.get());
    IntegralModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IntegralModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IntegralModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IntegralModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the field step, so a model made here keeps mGson and mApplication null until something
   * else sets them.
   */
  public static IntegralModel newIntegralModel(IRepositoryManager repositoryManager) {
    return new IntegralModel(repositoryManager);
  }
}
