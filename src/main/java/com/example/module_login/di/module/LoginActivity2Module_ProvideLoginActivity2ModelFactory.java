/*
 * Produces a LoginContract.Model by taking a LoginModel from its provider and passing it to
 * LoginActivity2Module.provideLoginActivity2Model. The instance method get, the static
 * provideInstance and the proxy all follow that same path. The factory stores no result, so each
 * get asks the provider again, and any reuse depends on how that provider is scoped.
 */
package com.example.module_login.di.module;

import com.example.module_login.mvp.contract.LoginContract;
import com.example.module_login.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivity2Module_ProvideLoginActivity2ModelFactory implements Factory<LoginContract.Model> {
  private final LoginActivity2Module module;

  private final Provider<LoginModel> modelProvider;

  public LoginActivity2Module_ProvideLoginActivity2ModelFactory(LoginActivity2Module module,
      Provider<LoginModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {  
    return provideInstance(module, modelProvider);
  }

  public static LoginContract.Model provideInstance(LoginActivity2Module module,
      Provider<LoginModel> modelProvider) {  
    return proxyProvideLoginActivity2Model(module, modelProvider.get());
  }

  public static LoginActivity2Module_ProvideLoginActivity2ModelFactory create(LoginActivity2Module module,
      Provider<LoginModel> modelProvider) {  
    return new LoginActivity2Module_ProvideLoginActivity2ModelFactory(module, modelProvider);
  }

  /** Proxies {@link LoginActivity2Module#provideLoginActivity2Model(LoginModel)}. */
  public static LoginContract.Model proxyProvideLoginActivity2Model(LoginActivity2Module instance,
      LoginModel model) {  
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, because the binding is not marked nullable.
    return Preconditions.checkNotNull(
        instance.provideLoginActivity2Model(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
