/*
 * Builds PersionalCenterModel objects from three providers. The repository manager goes into the
 * constructor, then the Gson and Application values are set on the new object through the members
 * injector. Every get() asks each provider again and returns a fresh model, so single-instance
 * behaviour has to come from a caching provider around this factory.
 */
package com.example.personalcenter.app.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersionalCenterModel_Factory implements Factory<PersionalCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersionalCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersionalCenterModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor must run before field injection, because the injector writes into the finished
   * instance.
   */
  public static PersionalCenterModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    PersionalCenterModel instance = new PersionalCenterModel(repositoryManagerProvider.get());
    PersionalCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersionalCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get() or provideInstance runs.
   */
  public static PersionalCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersionalCenterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so mGson and mApplication stay null unless the caller injects them.
   */
  public static PersionalCenterModel newPersionalCenterModel(IRepositoryManager repositoryManager) {
    return new PersionalCenterModel(repositoryManager);
  }
}
