/*
 * Supplies a PayActivityContract.View to Dagger by calling
 * PayActivityModule.providePayActivityView on the stored module. get, the static provideInstance
 * and proxyProvidePayActivityView form one chain, so each get call reaches the module once.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.PayActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayActivityModule_ProvidePayActivityViewFactory
    implements Factory<PayActivityContract.View> {
  private final PayActivityModule module;

  public PayActivityModule_ProvidePayActivityViewFactory(PayActivityModule module) {
    this.module = module;
  }

  @Override
  public PayActivityContract.View get() {
    return provideInstance(module);
  }

  public static PayActivityContract.View provideInstance(PayActivityModule module) {
    return proxyProvidePayActivityView(module);
  }

  public static PayActivityModule_ProvidePayActivityViewFactory create(PayActivityModule module) {
    return new PayActivityModule_ProvidePayActivityViewFactory(module);
  }

  public static PayActivityContract.View proxyProvidePayActivityView(PayActivityModule instance) {
    // If providePayActivityView returns null, a NullPointerException with the message below is
    // thrown instead.
    return Preconditions.checkNotNull(
        instance.providePayActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
