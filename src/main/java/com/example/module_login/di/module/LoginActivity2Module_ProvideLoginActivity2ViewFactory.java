/*
 * Produces a LoginContract.Login2View by calling LoginActivity2Module.provideLoginActivity2View.
 * get, provideInstance and the proxy form one chain, and the module captured at construction is
 * their only state. No result is kept between calls.
 */
package com.example.module_login.di.module;

import com.example.module_login.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivity2Module_ProvideLoginActivity2ViewFactory implements Factory<LoginContract.Login2View> {
  private final LoginActivity2Module module;

  public LoginActivity2Module_ProvideLoginActivity2ViewFactory(LoginActivity2Module module) {  
    this.module = module;
  }

  @Override
  public LoginContract.Login2View get() {  
    return provideInstance(module);
  }

  public static LoginContract.Login2View provideInstance(LoginActivity2Module module) {  
    return proxyProvideLoginActivity2View(module);
  }

  public static LoginActivity2Module_ProvideLoginActivity2ViewFactory create(LoginActivity2Module module) {  
    return new LoginActivity2Module_ProvideLoginActivity2ViewFactory(module);
  }

  /** Proxies {@link LoginActivity2Module#provideLoginActivity2View()}. */
  public static LoginContract.Login2View proxyProvideLoginActivity2View(LoginActivity2Module instance) {  
    // A null view from the module is rejected here with a NullPointerException instead of reaching
    // the injection site.
    return Preconditions.checkNotNull(
        instance.provideLoginActivity2View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
