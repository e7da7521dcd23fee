/*
 * Builds InviteRecordModel objects for Dagger in two steps: the constructor receives the
 * repository manager, then InviteRecordModel_MembersInjector fills in the Gson and Application
 * fields. The factory keeps three providers and calls them only when get() runs. Each call to
 * get() therefore yields a separate instance with freshly obtained dependencies.
 */
package com.example.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteRecordModel_Factory implements Factory<InviteRecordModel> {
  /**
   * The providers are stored unresolved; none is called until provideInstance runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteRecordModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InviteRecordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection happens only after construction, so mGson and mApplication are not yet
    // assigned while the InviteRecordModel constructor runs.
    InviteRecordModel instance = new InviteRecordModel(repositoryManagerProvider.get());
    InviteRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InviteRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone; this method does not assign mGson or mApplication on the returned
   * model.
   */
  public static InviteRecordModel newInviteRecordModel(IRepositoryManager repositoryManager) {
    return new InviteRecordModel(repositoryManager);
  }
}
