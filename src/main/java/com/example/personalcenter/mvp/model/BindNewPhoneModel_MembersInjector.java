/*
 * Injects the Gson and Application fields of an existing BindNewPhoneModel. injectMembers fetches
 * one value per stored provider and passes each to a static setter. BindNewPhoneModel_Factory
 * reuses the same setters after it constructs the model.
 */
package com.example.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindNewPhoneModel_MembersInjector implements MembersInjector<BindNewPhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindNewPhoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindNewPhoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BindNewPhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns mGson before mApplication using values fetched on each call. Running this twice on one
   * model may therefore swap in different instances.
   */
  @Override
  public void injectMembers(BindNewPhoneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BindNewPhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindNewPhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
