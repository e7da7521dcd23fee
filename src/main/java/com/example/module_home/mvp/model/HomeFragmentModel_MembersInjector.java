/*
 * Fills the Gson and Application fields of an existing HomeFragmentModel. injectMembers reads both
 * providers and delegates to the static setters, which HomeFragmentModel_Factory also calls
 * directly after construction. The setters write the fields without a null check, so a null from a
 * provider is stored unchanged.
 */
package com.example.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentModel_MembersInjector implements MembersInjector<HomeFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeFragmentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeFragmentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeFragmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HomeFragmentModel instance, Gson mGson) {
    // The field is written directly, so mGson must stay visible to this package in
    // HomeFragmentModel.
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
