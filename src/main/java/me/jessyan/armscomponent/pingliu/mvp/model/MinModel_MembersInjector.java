/*
 * Assigns the mGson and mApplication fields of a MinModel. injectMembers takes both values from
 * providers, while the static methods accept them directly and are also called by
 * MinModel_Factory.
 */
package me.jessyan.armscomponent.pingliu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinModel_MembersInjector implements MembersInjector<MinModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MinModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MinModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MinModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gets a fresh value from each provider in turn and overwrites the current field contents.
   */
  @Override
  public void injectMembers(MinModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct write that relies on the field having package access within the same package.
   */
  public static void injectMGson(MinModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MinModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
