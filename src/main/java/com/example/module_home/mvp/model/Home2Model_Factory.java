/*
 * Builds Home2Model instances in two steps: the constructor receives an IRepositoryManager, then
 * the Gson and Application fields are filled through Home2Model_MembersInjector. Each get() call
 * queries all three providers and returns a new object, so any sharing comes from the providers'
 * own scoping. newHome2Model constructs without field injection.
 */
package com.example.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Home2Model_Factory implements Factory<Home2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Home2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public Home2Model get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static Home2Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    Home2Model instance = new Home2Model(repositoryManagerProvider.get());
    // The fields are set only after the constructor returns, so mGson and mApplication are still
    // null inside the Home2Model constructor.
    Home2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    Home2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Home2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Home2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This leaves mGson and mApplication null; the caller must set them, for example through
   * Home2Model_MembersInjector, before they are used.
   */
  public static Home2Model newHome2Model(IRepositoryManager repositoryManager) {
    return new Home2Model(repositoryManager);
  }
}
