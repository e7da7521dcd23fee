/*
 * Yields a Test2Contract.Model by taking a Test2Model from its provider and passing it through
 * Test2Module.provideTest2Model. The module and the provider are fixed at construction. get,
 * provideInstance and the proxy share the same path. Nothing is cached, so each call asks the
 * provider again.
 */
package com.example.module_login.di.module;

import com.example.module_login.mvp.contract.Test2Contract;
import com.example.module_login.mvp.model.Test2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Test2Module_ProvideTest2ModelFactory implements Factory<Test2Contract.Model> {
  private final Test2Module module;

  private final Provider<Test2Model> modelProvider;

  public Test2Module_ProvideTest2ModelFactory(Test2Module module, Provider<Test2Model> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Test2Contract.Model get() {  
    return provideInstance(module, modelProvider);
  }

  public static Test2Contract.Model provideInstance(Test2Module module, Provider<Test2Model> modelProvider) {  
    return proxyProvideTest2Model(module, modelProvider.get());
  }

  public static Test2Module_ProvideTest2ModelFactory create(Test2Module module, Provider<Test2Model> modelProvider) {  
    return new Test2Module_ProvideTest2ModelFactory(module, modelProvider);
  }

  /** Proxies {@link Test2Module#provideTest2Model(Test2Model)}. */
  public static Test2Contract.Model proxyProvideTest2Model(Test2Module instance, Test2Model model) {  
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message rather than letting null reach the injection site.
    return Preconditions.checkNotNull(
        instance.provideTest2Model(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
