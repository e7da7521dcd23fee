/*
 * Supplies a PayActivityContract.Model to Dagger by passing a PayActivityModel through
 * PayActivityModule.providePayActivityModel. get forwards its stored module and provider to the
 * static provideInstance, which pulls the model from the provider and then calls
 * proxyProvidePayActivityModel. create is the static way to build this factory.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.PayActivityContract;
import com.example.module_home.mvp.model.PayActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayActivityModule_ProvidePayActivityModelFactory
    implements Factory<PayActivityContract.Model> {
  private final PayActivityModule module;

  /**
   * Read on every get call, so each result wraps whatever PayActivityModel the provider yields at
   * that moment.
   */
  private final Provider<PayActivityModel> modelProvider;

  public PayActivityModule_ProvidePayActivityModelFactory(
      PayActivityModule module, Provider<PayActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayActivityContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PayActivityContract.Model provideInstance(
      PayActivityModule module, Provider<PayActivityModel> modelProvider) {
    return proxyProvidePayActivityModel(module, modelProvider.get());
  }

  public static PayActivityModule_ProvidePayActivityModelFactory create(
      PayActivityModule module, Provider<PayActivityModel> modelProvider) {
    return new PayActivityModule_ProvidePayActivityModelFactory(module, modelProvider);
  }

  public static PayActivityContract.Model proxyProvidePayActivityModel(
      PayActivityModule instance, PayActivityModel model) {
    // A null from the module method becomes a NullPointerException with the message below rather
    // than a returned value.
    return Preconditions.checkNotNull(
        instance.providePayActivityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
