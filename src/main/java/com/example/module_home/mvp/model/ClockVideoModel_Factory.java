/*
 * Builds ClockVideoModel instances in two steps: the constructor receives an IRepositoryManager,
 * then the Gson and Application fields are set through ClockVideoModel_MembersInjector. Each get()
 * call queries all three providers and returns a new object, so any sharing comes from the
 * providers' scoping. newClockVideoModel constructs the model without field injection.
 */
package com.example.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockVideoModel_Factory implements Factory<ClockVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClockVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClockVideoModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ClockVideoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ClockVideoModel instance = new ClockVideoModel(repositoryManagerProvider.get());
    // The fields are set only after the constructor returns, so mGson and mApplication are still
    // null inside the ClockVideoModel constructor.
    ClockVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClockVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClockVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClockVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This leaves mGson and mApplication null; the caller must set them, for example through
   * ClockVideoModel_MembersInjector, before they are used.
   */
  public static ClockVideoModel newClockVideoModel(IRepositoryManager repositoryManager) {
    return new ClockVideoModel(repositoryManager);
  }
}
