/*
 * Yields a Test2Contract.View by calling Test2Module.provideTest2View on the module captured at
 * construction. No result is cached, so each get calls the module again.
 */
package com.example.module_login.di.module;

import com.example.module_login.mvp.contract.Test2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Test2Module_ProvideTest2ViewFactory implements Factory<Test2Contract.View> {
  private final Test2Module module;

  public Test2Module_ProvideTest2ViewFactory(Test2Module module) {  
    this.module = module;
  }

  @Override
  public Test2Contract.View get() {  
    return provideInstance(module);
  }

  public static Test2Contract.View provideInstance(Test2Module module) {  
    return proxyProvideTest2View(module);
  }

  public static Test2Module_ProvideTest2ViewFactory create(Test2Module module) {  
    return new Test2Module_ProvideTest2ViewFactory(module);
  }

  /** Proxies {@link Test2Module#provideTest2View()}. */
  public static Test2Contract.View proxyProvideTest2View(Test2Module instance) {  
    // A null view from the module stops injection here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideTest2View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
