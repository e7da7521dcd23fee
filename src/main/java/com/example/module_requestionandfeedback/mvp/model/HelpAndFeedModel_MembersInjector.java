/*
 * Sets HelpAndFeedModel's injected Gson and Application fields. injectMembers reads them from the
 * stored providers, and the factory calls the static setters directly.
 */
package com.example.module_requestionandfeedback.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpAndFeedModel_MembersInjector implements MembersInjector<HelpAndFeedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HelpAndFeedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HelpAndFeedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HelpAndFeedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HelpAndFeedModel instance) {
    // Each call takes new values from the providers and overwrites any fields that are already
    // set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HelpAndFeedModel instance, Gson mGson) {
    // The field is package-visible, so this setter has to live in the model's own package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(HelpAndFeedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
