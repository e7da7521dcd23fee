/*
 * Produces MinModel objects for Dagger. provideInstance calls the constructor with the repository
 * manager, then uses MinModel_MembersInjector to set Gson and Application. get supplies the stored
 * providers to it. create builds the factory, and newMinModel constructs a model without injecting
 * its fields.
 */
package me.jessyan.armscomponent.pingliu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinModel_Factory implements Factory<MinModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MinModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MinModel get() {
    // A new MinModel is created on every call, and each provider is queried again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MinModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model has to be built before its fields can be assigned, so injection follows
    // construction.
    MinModel instance = new MinModel(repositoryManagerProvider.get());
    MinModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MinModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MinModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MinModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication remain null on the returned model.
   */
  public static MinModel newMinModel(IRepositoryManager repositoryManager) {
    return new MinModel(repositoryManager);
  }
}
