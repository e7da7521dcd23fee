/*
 * Supplies the StrategyContract.Model binding to a Dagger graph. Each get() call takes a
 * StrategyModel from the provider, passes it to StrategyModule.provideStrategyModel, and returns
 * the result only if it is non-null. The static create, provideInstance and proxy methods let a
 * component build the value with or without holding a factory instance.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.StrategyContract;
import com.example.module_home.mvp.model.StrategyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StrategyModule_ProvideStrategyModelFactory implements Factory<StrategyContract.Model> {
  private final StrategyModule module;

  /**
   * This provider is queried on every get() call, so whether callers share one StrategyModel
   * depends on how the provider itself is scoped.
   */
  private final Provider<StrategyModel> modelProvider;

  public StrategyModule_ProvideStrategyModelFactory(StrategyModule module,
      Provider<StrategyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StrategyContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static StrategyContract.Model provideInstance(StrategyModule module,
      Provider<StrategyModel> modelProvider) {
    return proxyProvideStrategyModel(module, modelProvider.get());
  }

  public static StrategyModule_ProvideStrategyModelFactory create(StrategyModule module,
      Provider<StrategyModel> modelProvider) {
    return new StrategyModule_ProvideStrategyModelFactory(module, modelProvider);
  }

  public static StrategyContract.Model proxyProvideStrategyModel(StrategyModule instance,
      StrategyModel model) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message, so null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideStrategyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
