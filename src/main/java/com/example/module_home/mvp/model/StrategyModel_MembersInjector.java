/*
 * Sets the Gson and Application fields on a StrategyModel that has already been created.
 * injectMembers reads both stored providers on each call. The two static methods perform the
 * actual assignments, and StrategyModel_Factory also calls them directly.
 */
package com.example.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StrategyModel_MembersInjector implements MembersInjector<StrategyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StrategyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StrategyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StrategyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StrategyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without a null check, so a null Gson from the caller is stored as is.
   */
  public static void injectMGson(StrategyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StrategyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
