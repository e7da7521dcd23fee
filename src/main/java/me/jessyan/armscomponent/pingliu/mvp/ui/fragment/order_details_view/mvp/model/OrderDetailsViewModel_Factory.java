/*
 * Builds OrderDetailsViewModel for the dependency graph. get() asks each provider for a value,
 * runs the @Inject constructor with the repository manager, then sets the Gson and Application
 * fields through the members injector. Because the fields are set after construction, they are
 * still null while the constructor runs. create only wraps the three providers, and
 * newOrderDetailsViewModel builds an instance without field injection.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderDetailsViewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrderDetailsViewModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    OrderDetailsViewModel instance =
        new OrderDetailsViewModel(repositoryManagerProvider.get());
    // Gson is set first, then Application, the same order injectMembers uses.
    OrderDetailsViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderDetailsViewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderDetailsViewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderDetailsViewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Instances from here keep mGson and mApplication null until they are injected separately.
   */
  public static OrderDetailsViewModel newOrderDetailsViewModel(
      IRepositoryManager repositoryManager) {
    return new OrderDetailsViewModel(repositoryManager);
  }
}
