/*
 * Completes a VipCountModel after construction by assigning its Gson and Application fields.
 * injectMembers resolves the two providers this injector holds. The static setters accept values
 * directly, which lets VipCountModel_Factory inject without creating an injector object.
 */
package com.example.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipCountModel_MembersInjector implements MembersInjector<VipCountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipCountModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VipCountModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VipCountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VipCountModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VipCountModel instance, Gson mGson) {
    // Plain field write with no checks; it relies on the field being reachable from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(VipCountModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
