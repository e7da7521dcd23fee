/*
 * Supplies a GoodsDetailContract.Model to Dagger by passing a GoodsDetailModel through
 * GoodsDetailModule.provideGoodsDetailModel. get forwards its stored module and provider to the
 * static provideInstance, which pulls the model from the provider and then calls
 * proxyProvideGoodsDetailModel. create is the static way to build this factory.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.GoodsDetailContract;
import com.example.module_home.mvp.model.GoodsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsDetailModule_ProvideGoodsDetailModelFactory
    implements Factory<GoodsDetailContract.Model> {
  private final GoodsDetailModule module;

  /**
   * Read on every get call, so each result wraps whatever GoodsDetailModel the provider yields at
   * that moment.
   */
  private final Provider<GoodsDetailModel> modelProvider;

  public GoodsDetailModule_ProvideGoodsDetailModelFactory(
      GoodsDetailModule module, Provider<GoodsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static GoodsDetailContract.Model provideInstance(
      GoodsDetailModule module, Provider<GoodsDetailModel> modelProvider) {
    return proxyProvideGoodsDetailModel(module, modelProvider.get());
  }

  public static GoodsDetailModule_ProvideGoodsDetailModelFactory create(
      GoodsDetailModule module, Provider<GoodsDetailModel> modelProvider) {
    return new GoodsDetailModule_ProvideGoodsDetailModelFactory(module, modelProvider);
  }

  public static GoodsDetailContract.Model proxyProvideGoodsDetailModel(
      GoodsDetailModule instance, GoodsDetailModel model) {
    // A null from the module method becomes a NullPointerException with the message below rather
    // than a returned value.
    return Preconditions.checkNotNull(
        instance.provideGoodsDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
