/*
 * Creates Test2Model instances: the repository manager goes to the constructor, then Gson and
 * Application are set through Test2Model_MembersInjector's static setters. Nothing is cached, so
 * every get asks each of the three providers and returns a new model.
 */
package com.example.module_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Test2Model_Factory implements Factory<Test2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Test2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public Test2Model get() {  
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static Test2Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    // Field injection follows construction, so the constructor sees mGson and mApplication still
    // unset.
    Test2Model instance = new Test2Model(repositoryManagerProvider.get());
    Test2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    Test2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Test2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    return new Test2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; callers using this path must set mGson and mApplication
   * themselves if the model needs them.
   */
  public static Test2Model newTest2Model(IRepositoryManager repositoryManager) {  
    return new Test2Model(repositoryManager);
  }
}
