/*
 * Supplies OrderModel objects to Dagger. provideInstance constructs the model with the repository
 * manager and then injects Gson and Application through OrderModel_MembersInjector. get passes the
 * stored providers to it. create wraps the providers, and newOrderModel returns a model without
 * field injection.
 */
package me.jessyan.armscomponent.pingliu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModel_Factory implements Factory<OrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderModel get() {
    // Each call builds a separate model, asking every provider again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes injection because the fields belong to the object being built.
    OrderModel instance = new OrderModel(repositoryManagerProvider.get());
    OrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null on the returned model.
   */
  public static OrderModel newOrderModel(IRepositoryManager repositoryManager) {
    return new OrderModel(repositoryManager);
  }
}
