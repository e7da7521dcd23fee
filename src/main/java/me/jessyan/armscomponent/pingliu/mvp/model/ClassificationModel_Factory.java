/*
 * Builds ClassificationModel instances for Dagger in two steps: the constructor takes the
 * repository manager, then the members injector fills the Gson and Application fields. get
 * delegates to the static provideInstance. create wraps the three providers in a factory.
 * newClassificationModel only calls the constructor.
 */
package me.jessyan.armscomponent.pingliu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassificationModel_Factory implements Factory<ClassificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassificationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassificationModel get() {
    // Each call resolves all three providers again. Whether two calls share an object depends on
    // how those providers are scoped.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ClassificationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be injected, so construction comes first,
    // followed by Gson and then Application.
    ClassificationModel instance = new ClassificationModel(repositoryManagerProvider.get());
    ClassificationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassificationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClassificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassificationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has mGson and mApplication set to null until something injects them.
   */
  public static ClassificationModel newClassificationModel(IRepositoryManager repositoryManager) {
    return new ClassificationModel(repositoryManager);
  }
}
