/*
 * Creates VipEquityPagePresenter from model and view providers. The presenter has only constructor
 * dependencies, so no members injector is involved.
 */
package com.example.module_vip.mvp.presenter;

import com.example.module_vip.mvp.contract.VipEquityPageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipEquityPagePresenter_Factory implements Factory<VipEquityPagePresenter> {
  private final Provider<VipEquityPageContract.Model> modelProvider;

  private final Provider<VipEquityPageContract.View> rootViewProvider;

  public VipEquityPagePresenter_Factory(
      Provider<VipEquityPageContract.Model> modelProvider,
      Provider<VipEquityPageContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VipEquityPagePresenter get() {
    // Each get builds a new presenter from fresh provider values; caching is left to whoever wraps
    // the factory.
    return provideInstance(modelProvider, rootViewProvider);
  }

  public static VipEquityPagePresenter provideInstance(
      Provider<VipEquityPageContract.Model> modelProvider,
      Provider<VipEquityPageContract.View> rootViewProvider) {
    return new VipEquityPagePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Stores the two providers without calling them, so this can run while a component is still
   * wiring its graph.
   */
  public static VipEquityPagePresenter_Factory create(
      Provider<VipEquityPageContract.Model> modelProvider,
      Provider<VipEquityPageContract.View> rootViewProvider) {
    return new VipEquityPagePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds the presenter from ready values and bypasses the providers entirely.
   */
  public static VipEquityPagePresenter newVipEquityPagePresenter(
      VipEquityPageContract.Model model, VipEquityPageContract.View rootView) {
    return new VipEquityPagePresenter(model, rootView);
  }
}
