/*
 * Builds VipModel objects for Dagger. provideInstance calls the constructor with the repository
 * manager, then sets Gson and Application through VipModel_MembersInjector. get delegates to it
 * with the stored providers. create builds the factory, and newVipModel constructs a model without
 * field injection.
 */
package me.jessyan.armscomponent.pingliu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipModel_Factory implements Factory<VipModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VipModel get() {
    // Every call returns a new VipModel built from fresh provider values.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VipModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields are written, so the constructor comes first.
    VipModel instance = new VipModel(repositoryManagerProvider.get());
    VipModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VipModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VipModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VipModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps mGson and mApplication null.
   */
  public static VipModel newVipModel(IRepositoryManager repositoryManager) {
    return new VipModel(repositoryManager);
  }
}
