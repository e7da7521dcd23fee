/*
 * Supplies a ClockVideoContract.Model to Dagger by passing a ClockVideoModel through
 * ClockVideoModule.provideClockVideoModel. get forwards its stored module and provider to the
 * static provideInstance, which pulls the model from the provider before calling
 * proxyProvideClockVideoModel. create is the static way to build this factory.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.ClockVideoContract;
import com.example.module_home.mvp.model.ClockVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClockVideoModule_ProvideClockVideoModelFactory
    implements Factory<ClockVideoContract.Model> {
  private final ClockVideoModule module;

  /**
   * Queried once per get call, so each result wraps whatever ClockVideoModel the provider yields
   * at that moment.
   */
  private final Provider<ClockVideoModel> modelProvider;

  public ClockVideoModule_ProvideClockVideoModelFactory(
      ClockVideoModule module, Provider<ClockVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClockVideoContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ClockVideoContract.Model provideInstance(
      ClockVideoModule module, Provider<ClockVideoModel> modelProvider) {
    return proxyProvideClockVideoModel(module, modelProvider.get());
  }

  public static ClockVideoModule_ProvideClockVideoModelFactory create(
      ClockVideoModule module, Provider<ClockVideoModel> modelProvider) {
    return new ClockVideoModule_ProvideClockVideoModelFactory(module, modelProvider);
  }

  public static ClockVideoContract.Model proxyProvideClockVideoModel(
      ClockVideoModule instance, ClockVideoModel model) {
    // A null from the module method becomes a NullPointerException with the message below rather
    // than a returned value.
    return Preconditions.checkNotNull(
        instance.provideClockVideoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
