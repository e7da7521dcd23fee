/*
 * Supplies a ClockVideoContract.View to Dagger by calling ClockVideoModule.provideClockVideoView
 * on the stored module. get, the static provideInstance and proxyProvideClockVideoView form one
 * chain, so each get call reaches the module once.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.ClockVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockVideoModule_ProvideClockVideoViewFactory
    implements Factory<ClockVideoContract.View> {
  private final ClockVideoModule module;

  public ClockVideoModule_ProvideClockVideoViewFactory(ClockVideoModule module) {
    this.module = module;
  }

  @Override
  public ClockVideoContract.View get() {
    return provideInstance(module);
  }

  public static ClockVideoContract.View provideInstance(ClockVideoModule module) {
    return proxyProvideClockVideoView(module);
  }

  public static ClockVideoModule_ProvideClockVideoViewFactory create(ClockVideoModule module) {
    return new ClockVideoModule_ProvideClockVideoViewFactory(module);
  }

  public static ClockVideoContract.View proxyProvideClockVideoView(ClockVideoModule instance) {
    // If provideClockVideoView returns null, a NullPointerException with the message below is
    // thrown instead.
    return Preconditions.checkNotNull(
        instance.provideClockVideoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
