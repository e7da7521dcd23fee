/*
 * Supplies a SearchContract.Model to Dagger by passing a SearchModel through
 * SearchModule.provideSearchModel. get forwards its stored module and provider to the static
 * provideInstance, which pulls the model from the provider before calling proxyProvideSearchModel;
 * create builds the factory from the same inputs.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.SearchContract;
import com.example.module_home.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchModelFactory implements Factory<SearchContract.Model> {
  private final SearchModule module;

  /**
   * Read on every get call, so each result wraps whatever SearchModel the provider yields then.
   */
  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideSearchModelFactory(SearchModule module, Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SearchContract.Model provideInstance(SearchModule module, Provider<SearchModel> modelProvider) {
    return proxyProvideSearchModel(module, modelProvider.get());
  }

  public static SearchModule_ProvideSearchModelFactory create(SearchModule module, Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
  }

  public static SearchContract.Model proxyProvideSearchModel(SearchModule instance, SearchModel model) {
    // A null from provideSearchModel becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
