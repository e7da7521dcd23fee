/*
 * Creates BindNewPhoneModel objects. get() routes through provideInstance, which builds the model
 * from the repository-manager provider and then assigns Gson and Application with
 * BindNewPhoneModel_MembersInjector's static setters. create() stores the three providers in a new
 * factory, and newBindNewPhoneModel() builds a model with no field injection.
 */
package com.example.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindNewPhoneModel_Factory implements Factory<BindNewPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindNewPhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindNewPhoneModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction comes first and field assignment second, so the injected fields are null during
   * the constructor. Each invocation pulls new values from all three providers, and any sharing of
   * instances is decided by the providers, not by this method.
   */
  public static BindNewPhoneModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    BindNewPhoneModel instance = new BindNewPhoneModel(repositoryManagerProvider.get());
    BindNewPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindNewPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BindNewPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindNewPhoneModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication remain null until someone sets them, for
   * example through BindNewPhoneModel_MembersInjector.
   */
  public static BindNewPhoneModel newBindNewPhoneModel(IRepositoryManager repositoryManager) {
    return new BindNewPhoneModel(repositoryManager);
  }
}
