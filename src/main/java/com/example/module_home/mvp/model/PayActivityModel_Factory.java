/*
 * Creates PayActivityModel objects for Dagger in two steps: construct with the IRepositoryManager,
 * then assign mGson and mApplication through PayActivityModel_MembersInjector. create() only wraps
 * the three providers, and their values are fetched inside provideInstance. Every get() therefore
 * builds a new model rather than returning a shared one.
 */
package com.example.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayActivityModel_Factory implements Factory<PayActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayActivityModel get() {
    // Delegates to the static path, so callers of the Factory interface and callers of the static
    // method build instances the same way.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PayActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager provider is called first; the Gson and Application providers are
    // called only after the constructor returns.
    PayActivityModel instance = new PayActivityModel(repositoryManagerProvider.get());
    PayActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only shortcut: nothing here assigns mGson or mApplication on the result.
   */
  public static PayActivityModel newPayActivityModel(IRepositoryManager repositoryManager) {
    return new PayActivityModel(repositoryManager);
  }
}
