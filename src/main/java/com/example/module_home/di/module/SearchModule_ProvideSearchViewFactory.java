/*
 * Supplies a SearchContract.View to Dagger by calling SearchModule.provideSearchView on the stored
 * module each time get runs, along the static provideInstance and proxyProvideSearchView path.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchViewFactory implements Factory<SearchContract.View> {
  private final SearchModule module;

  public SearchModule_ProvideSearchViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    return provideInstance(module);
  }

  public static SearchContract.View provideInstance(SearchModule module) {
    return proxyProvideSearchView(module);
  }

  public static SearchModule_ProvideSearchViewFactory create(SearchModule module) {
    return new SearchModule_ProvideSearchViewFactory(module);
  }

  public static SearchContract.View proxyProvideSearchView(SearchModule instance) {
    // A null from provideSearchView becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
