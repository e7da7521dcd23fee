/*
 * Supplies VipCountModel instances: the constructor gets the repository manager, then the static
 * setters of VipCountModel_MembersInjector attach Gson and Application. Because provideInstance
 * calls every provider's get() on each request, two get() calls produce two models. Those models
 * may still share the same Gson or Application if the providers return shared objects.
 */
package com.example.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipCountModel_Factory implements Factory<VipCountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers and does not check them for null, so a missing provider fails later,
   * inside get().
   */
  public VipCountModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VipCountModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VipCountModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    VipCountModel instance = new VipCountModel(repositoryManagerProvider.get());
    VipCountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VipCountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VipCountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VipCountModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only variant; mGson and mApplication are not assigned here.
   */
  public static VipCountModel newVipCountModel(IRepositoryManager repositoryManager) {
    return new VipCountModel(repositoryManager);
  }
}
