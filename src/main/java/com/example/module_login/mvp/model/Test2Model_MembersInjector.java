/*
 * Sets Test2Model's Gson and Application fields. injectMembers takes one value from each provider
 * captured at construction. The static setters are what Test2Model_Factory calls right after
 * building a model.
 */
package com.example.module_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Test2Model_MembersInjector implements MembersInjector<Test2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Test2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<Test2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
      return new Test2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(Test2Model instance) {  
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(Test2Model instance, Gson mGson) {  
    // Writes the field directly, so it relies on Test2Model exposing mGson to this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(Test2Model instance,
      Application mApplication) {  
    instance.mApplication = mApplication;
  }
}
