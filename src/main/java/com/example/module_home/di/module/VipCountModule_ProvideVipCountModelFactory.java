/*
 * Supplies the VipCountContract.Model binding to a Dagger graph. Each get() call takes a
 * VipCountModel from the provider, passes it to VipCountModule.provideVipCountModel, and returns
 * the result only if it is non-null. The static create, provideInstance and proxy methods let a
 * component build the value with or without holding a factory instance.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.VipCountContract;
import com.example.module_home.mvp.model.VipCountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipCountModule_ProvideVipCountModelFactory implements Factory<VipCountContract.Model> {
  private final VipCountModule module;

  /**
   * This provider is queried on every get() call, so whether callers share one VipCountModel
   * depends on the provider's own scoping.
   */
  private final Provider<VipCountModel> modelProvider;

  public VipCountModule_ProvideVipCountModelFactory(VipCountModule module,
      Provider<VipCountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VipCountContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static VipCountContract.Model provideInstance(VipCountModule module,
      Provider<VipCountModel> modelProvider) {
    return proxyProvideVipCountModel(module, modelProvider.get());
  }

  public static VipCountModule_ProvideVipCountModelFactory create(VipCountModule module,
      Provider<VipCountModel> modelProvider) {
    return new VipCountModule_ProvideVipCountModelFactory(module, modelProvider);
  }

  public static VipCountContract.Model proxyProvideVipCountModel(VipCountModule instance,
      VipCountModel model) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message, so null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideVipCountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
