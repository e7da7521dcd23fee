/*
 * Supplies the VipCountContract.View binding by calling VipCountModule.provideVipCountView on
 * every get() call. The view needs no dependencies, so only the module is held.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.VipCountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipCountModule_ProvideVipCountViewFactory implements Factory<VipCountContract.View> {
  private final VipCountModule module;

  public VipCountModule_ProvideVipCountViewFactory(VipCountModule module) {
    // The module is kept for the life of the factory, so each view comes from this same module
    // instance.
    this.module = module;
  }

  @Override
  public VipCountContract.View get() {
    return provideInstance(module);
  }

  public static VipCountContract.View provideInstance(VipCountModule module) {
    return proxyProvideVipCountView(module);
  }

  public static VipCountModule_ProvideVipCountViewFactory create(VipCountModule module) {
    return new VipCountModule_ProvideVipCountViewFactory(module);
  }

  public static VipCountContract.View proxyProvideVipCountView(VipCountModule instance) {
    // A null view makes checkNotNull throw NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideVipCountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
