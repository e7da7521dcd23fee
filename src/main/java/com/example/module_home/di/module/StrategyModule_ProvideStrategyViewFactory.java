/*
 * Supplies the StrategyContract.View binding by calling StrategyModule.provideStrategyView on
 * every get() call. The view takes no dependencies, so only the module is held.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.StrategyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StrategyModule_ProvideStrategyViewFactory implements Factory<StrategyContract.View> {
  private final StrategyModule module;

  public StrategyModule_ProvideStrategyViewFactory(StrategyModule module) {
    // The module is kept for the life of the factory, so each view comes from this same module
    // instance.
    this.module = module;
  }

  @Override
  public StrategyContract.View get() {
    return provideInstance(module);
  }

  public static StrategyContract.View provideInstance(StrategyModule module) {
    return proxyProvideStrategyView(module);
  }

  public static StrategyModule_ProvideStrategyViewFactory create(StrategyModule module) {
    return new StrategyModule_ProvideStrategyViewFactory(module);
  }

  public static StrategyContract.View proxyProvideStrategyView(StrategyModule instance) {
    // A null view makes checkNotNull throw NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideStrategyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
