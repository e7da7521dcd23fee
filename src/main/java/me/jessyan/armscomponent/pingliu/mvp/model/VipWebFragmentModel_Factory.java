/*
 * Builds VipWebFragmentModel objects for Dagger. The constructor receives the repository manager,
 * and the Gson and Application fields are then filled through VipWebFragmentModel_MembersInjector.
 * The three providers are stored once and read again on every get(). Each call therefore yields a
 * fresh model, with no caching in this factory.
 */
package me.jessyan.armscomponent.pingliu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipWebFragmentModel_Factory implements Factory<VipWebFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipWebFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VipWebFragmentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VipWebFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection has to come first because the field setters need an existing instance.
    // The two field writes that follow do not depend on each other.
    VipWebFragmentModel instance = new VipWebFragmentModel(repositoryManagerProvider.get());
    VipWebFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VipWebFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VipWebFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VipWebFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes only the repository manager, so unlike provideInstance it does not inject the Gson or
   * Application fields. A caller must set them itself if the model needs them.
   */
  public static VipWebFragmentModel newVipWebFragmentModel(IRepositoryManager repositoryManager) {
    return new VipWebFragmentModel(repositoryManager);
  }
}
