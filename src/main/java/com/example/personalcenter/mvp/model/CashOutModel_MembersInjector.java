/*
 * Fills the injected Gson and Application fields of an existing CashOutModel. injectMembers
 * fetches one value from each stored provider and hands it to a static setter.
 * CashOutModel_Factory uses the same setters right after construction.
 */
package com.example.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutModel_MembersInjector implements MembersInjector<CashOutModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CashOutModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CashOutModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CashOutModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets mGson before mApplication with values fetched on each call. Injecting one model twice may
   * therefore leave it holding different instances.
   */
  @Override
  public void injectMembers(CashOutModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CashOutModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CashOutModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
