/*
 * Builds HomeFragmentModel instances in two steps: the constructor receives an IRepositoryManager,
 * then the Gson and Application fields are set through HomeFragmentModel_MembersInjector. Each
 * get() call queries all three providers and returns a new object, so any sharing comes from the
 * providers' scoping. newHomeFragmentModel constructs the model without field injection.
 */
package com.example.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentModel_Factory implements Factory<HomeFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeFragmentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    HomeFragmentModel instance = new HomeFragmentModel(repositoryManagerProvider.get());
    // The fields are set only after the constructor returns, so mGson and mApplication are still
    // null inside the HomeFragmentModel constructor.
    HomeFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This leaves mGson and mApplication null; the caller must set them, for example through
   * HomeFragmentModel_MembersInjector, before they are used.
   */
  public static HomeFragmentModel newHomeFragmentModel(IRepositoryManager repositoryManager) {
    return new HomeFragmentModel(repositoryManager);
  }
}
