/*
 * Assigns the Gson and Application dependencies to a PayActivityModel after it has been
 * constructed. injectMembers resolves both providers anew on each call, Gson first. The static
 * injectMGson and injectMApplication take ready values, so PayActivityModel_Factory can use them
 * without holding an injector.
 */
package com.example.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivityModel_MembersInjector implements MembersInjector<PayActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PayActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PayActivityModel instance, Gson mGson) {
    // The direct field access needs mGson to be visible within this package; making the field
    // private would break this assignment.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PayActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
