/*
 * Supplies a ClockContract.View to Dagger by calling ClockModule.provideClockView on the stored
 * module each time get runs, along the static provideInstance and proxyProvideClockView path.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.ClockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockModule_ProvideClockViewFactory implements Factory<ClockContract.View> {
  private final ClockModule module;

  public ClockModule_ProvideClockViewFactory(ClockModule module) {
    this.module = module;
  }

  @Override
  public ClockContract.View get() {
    return provideInstance(module);
  }

  public static ClockContract.View provideInstance(ClockModule module) {
    return proxyProvideClockView(module);
  }

  public static ClockModule_ProvideClockViewFactory create(ClockModule module) {
    return new ClockModule_ProvideClockViewFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below if provideClockView returns null.
   */
  public static ClockContract.View proxyProvideClockView(ClockModule instance) {
    return Preconditions.checkNotNull(
        instance.provideClockView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
