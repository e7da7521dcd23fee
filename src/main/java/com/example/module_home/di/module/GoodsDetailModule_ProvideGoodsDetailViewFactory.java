/*
 * Supplies a GoodsDetailContract.View to Dagger by calling
 * GoodsDetailModule.provideGoodsDetailView on the stored module. get, the static provideInstance
 * and proxyProvideGoodsDetailView form one chain, so each get call reaches the module once.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.GoodsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsDetailModule_ProvideGoodsDetailViewFactory
    implements Factory<GoodsDetailContract.View> {
  private final GoodsDetailModule module;

  public GoodsDetailModule_ProvideGoodsDetailViewFactory(GoodsDetailModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailContract.View get() {
    return provideInstance(module);
  }

  public static GoodsDetailContract.View provideInstance(GoodsDetailModule module) {
    return proxyProvideGoodsDetailView(module);
  }

  public static GoodsDetailModule_ProvideGoodsDetailViewFactory create(GoodsDetailModule module) {
    return new GoodsDetailModule_ProvideGoodsDetailViewFactory(module);
  }

  public static GoodsDetailContract.View proxyProvideGoodsDetailView(GoodsDetailModule instance) {
    // If provideGoodsDetailView returns null, a NullPointerException with the message below is
    // thrown instead.
    return Preconditions.checkNotNull(
        instance.provideGoodsDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
