/*
 * Fills the Gson and Application fields of an existing Home2Model. injectMembers reads both
 * providers and delegates to the static setters, which Home2Model_Factory also calls directly
 * after construction. The setters write the fields with no null check, so a null from a provider
 * is stored as is.
 */
package com.example.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Home2Model_MembersInjector implements MembersInjector<Home2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Home2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<Home2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Home2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(Home2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(Home2Model instance, Gson mGson) {
    // The field is written directly, which relies on mGson being package-private in Home2Model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(Home2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
