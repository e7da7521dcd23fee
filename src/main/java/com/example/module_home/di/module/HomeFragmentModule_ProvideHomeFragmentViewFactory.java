/*
 * Supplies a HomeFragmentContract.View to Dagger by calling
 * HomeFragmentModule.provideHomeFragmentView on the stored module. get, the static provideInstance
 * and proxyProvideHomeFragmentView form one chain, so each get call reaches the module once.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.HomeFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideHomeFragmentViewFactory
    implements Factory<HomeFragmentContract.View> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvideHomeFragmentViewFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeFragmentContract.View get() {
    return provideInstance(module);
  }

  public static HomeFragmentContract.View provideInstance(HomeFragmentModule module) {
    return proxyProvideHomeFragmentView(module);
  }

  public static HomeFragmentModule_ProvideHomeFragmentViewFactory create(
      HomeFragmentModule module) {
    return new HomeFragmentModule_ProvideHomeFragmentViewFactory(module);
  }

  public static HomeFragmentContract.View proxyProvideHomeFragmentView(HomeFragmentModule instance) {
    // If provideHomeFragmentView returns null, a NullPointerException with the message below is
    // thrown instead.
    return Preconditions.checkNotNull(
        instance.provideHomeFragmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
