/*
 * Supplies a HomeFragmentContract.Model to Dagger by passing a HomeFragmentModel through
 * HomeFragmentModule.provideHomeFragmentModel. get forwards its stored module and provider to the
 * static provideInstance, which pulls the model from the provider and then calls
 * proxyProvideHomeFragmentModel. create is the static way to build this factory.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.HomeFragmentContract;
import com.example.module_home.mvp.model.HomeFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideHomeFragmentModelFactory
    implements Factory<HomeFragmentContract.Model> {
  private final HomeFragmentModule module;

  /**
   * Read on every get call, so each result wraps whatever HomeFragmentModel the provider yields at
   * that moment.
   */
  private final Provider<HomeFragmentModel> modelProvider;

  public HomeFragmentModule_ProvideHomeFragmentModelFactory(
      HomeFragmentModule module, Provider<HomeFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeFragmentContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static HomeFragmentContract.Model provideInstance(
      HomeFragmentModule module, Provider<HomeFragmentModel> modelProvider) {
    return proxyProvideHomeFragmentModel(module, modelProvider.get());
  }

  public static HomeFragmentModule_ProvideHomeFragmentModelFactory create(
      HomeFragmentModule module, Provider<HomeFragmentModel> modelProvider) {
    return new HomeFragmentModule_ProvideHomeFragmentModelFactory(module, modelProvider);
  }

  public static HomeFragmentContract.Model proxyProvideHomeFragmentModel(
      HomeFragmentModule instance, HomeFragmentModel model) {
    // A null from the module method becomes a NullPointerException with the message below rather
    // than a returned value.
    return Preconditions.checkNotNull(
        instance.provideHomeFragmentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
