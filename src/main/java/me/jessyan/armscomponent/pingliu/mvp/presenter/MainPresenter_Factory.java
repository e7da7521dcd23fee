/*
 * Builds MainPresenter instances from a model provider and a view provider. get forwards to
 * provideInstance, which reads each provider once and calls the constructor; no field injection
 * follows, because MainPresenter has no injected fields. create and newMainPresenter are static
 * entry points that build either the factory or a presenter from plain values.
 */
package me.jessyan.armscomponent.pingliu.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.contract.MainContract;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  public MainPresenter_Factory(
      Provider<MainContract.Model> modelProvider, Provider<MainContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(modelProvider, rootViewProvider);
  }

  public static MainPresenter provideInstance(
      Provider<MainContract.Model> modelProvider, Provider<MainContract.View> rootViewProvider) {
    return new MainPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<MainContract.Model> modelProvider, Provider<MainContract.View> rootViewProvider) {
    return new MainPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static MainPresenter newMainPresenter(
      MainContract.Model model, MainContract.View rootView) {
    return new MainPresenter(model, rootView);
  }
}
