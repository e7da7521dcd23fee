/*
 * Builds the RecyclerView.LayoutManager binding: get asks the Activity provider for the current
 * activity and passes it to LoginModule.provideLayoutManager. The factory caches nothing, so each
 * direct get returns a new manager. The once-per-activity scope declared on the module method is
 * not enforced inside this class.
 */
package com.example.module_login.di.module;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<Activity> contextProvider;

  public LoginModule_ProvideLayoutManagerFactory(Provider<Activity> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {  
    return provideInstance(contextProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<Activity> contextProvider) {  
    return proxyProvideLayoutManager(contextProvider.get());
  }

  public static LoginModule_ProvideLayoutManagerFactory create(Provider<Activity> contextProvider) {  
    return new LoginModule_ProvideLayoutManagerFactory(contextProvider);
  }

  /** Proxies {@link LoginModule#provideLayoutManager(Activity)}. */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(Activity context) {  
    // A null manager would throw a NullPointerException here with this message.
    return Preconditions.checkNotNull(
        LoginModule.provideLayoutManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
