/*
 * Builds CashOutModel instances. get() goes through provideInstance, which constructs the model
 * with the provided repository manager and then sets Gson and Application using
 * CashOutModel_MembersInjector. create() wraps the providers in a new factory. newCashOutModel()
 * builds a model without injecting its fields.
 */
package com.example.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashOutModel_Factory implements Factory<CashOutModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CashOutModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CashOutModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Because the setters run after the constructor, the injected fields are null during
   * construction. Each call asks all three providers again, so whether models share a Gson or an
   * Application follows from how those providers are bound.
   */
  public static CashOutModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CashOutModel instance = new CashOutModel(repositoryManagerProvider.get());
    CashOutModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CashOutModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CashOutModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CashOutModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has null mGson and mApplication. They must be injected, for example
   * through CashOutModel_MembersInjector, before use.
   */
  public static CashOutModel newCashOutModel(IRepositoryManager repositoryManager) {
    return new CashOutModel(repositoryManager);
  }
}
