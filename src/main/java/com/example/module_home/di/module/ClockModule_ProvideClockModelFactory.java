/*
 * Supplies a ClockContract.Model to Dagger by having ClockModule.provideClockModel turn a
 * ClockModel into the contract type. get hands its stored module and provider to the static
 * provideInstance, which first takes a ClockModel from modelProvider and then passes it through
 * proxyProvideClockModel. create builds the factory from the same two inputs.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.ClockContract;
import com.example.module_home.mvp.model.ClockModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClockModule_ProvideClockModelFactory implements Factory<ClockContract.Model> {
  private final ClockModule module;

  private final Provider<ClockModel> modelProvider;

  public ClockModule_ProvideClockModelFactory(
      ClockModule module, Provider<ClockModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClockContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ClockContract.Model provideInstance(
      ClockModule module, Provider<ClockModel> modelProvider) {
    return proxyProvideClockModel(module, modelProvider.get());
  }

  public static ClockModule_ProvideClockModelFactory create(
      ClockModule module, Provider<ClockModel> modelProvider) {
    return new ClockModule_ProvideClockModelFactory(module, modelProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException carrying the message below,
   * so get never returns null.
   */
  public static ClockContract.Model proxyProvideClockModel(
      ClockModule instance, ClockModel model) {
    return Preconditions.checkNotNull(
        instance.provideClockModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
