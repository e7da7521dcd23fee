/*
 * Creates VipEquityPageModel instances from a repository manager provider. The model has no
 * injected fields, so construction is the whole job.
 */
package com.example.module_vip.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipEquityPageModel_Factory implements Factory<VipEquityPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VipEquityPageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VipEquityPageModel get() {
    // Reads the provider again on every get, so each call yields a new model; the component's
    // DoubleCheck wrapper is what keeps a single instance.
    return provideInstance(repositoryManagerProvider);
  }

  public static VipEquityPageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VipEquityPageModel(repositoryManagerProvider.get());
  }

  public static VipEquityPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VipEquityPageModel_Factory(repositoryManagerProvider);
  }

  /**
   * Takes the repository manager directly, for callers that do not go through a provider.
   */
  public static VipEquityPageModel newVipEquityPageModel(IRepositoryManager repositoryManager) {
    return new VipEquityPageModel(repositoryManager);
  }
}
