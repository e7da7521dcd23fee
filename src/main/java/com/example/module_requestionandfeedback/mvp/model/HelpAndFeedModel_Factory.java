/*
 * Builds HelpAndFeedModel instances for Dagger. The repository manager goes in through the
 * constructor, and Gson and Application are then set on fields through
 * HelpAndFeedModel_MembersInjector. get() reads all three providers on each call and builds a new
 * model each time, so a single shared instance depends on whoever wraps this factory.
 */
package com.example.module_requestionandfeedback.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpAndFeedModel_Factory implements Factory<HelpAndFeedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HelpAndFeedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HelpAndFeedModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HelpAndFeedModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the field setters need an existing instance to write into.
    HelpAndFeedModel instance = new HelpAndFeedModel(repositoryManagerProvider.get());
    HelpAndFeedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HelpAndFeedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HelpAndFeedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HelpAndFeedModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor only, so mGson and mApplication stay null on the returned
   * model.
   */
  public static HelpAndFeedModel newHelpAndFeedModel(IRepositoryManager repositoryManager) {
    return new HelpAndFeedModel(repositoryManager);
  }
}
