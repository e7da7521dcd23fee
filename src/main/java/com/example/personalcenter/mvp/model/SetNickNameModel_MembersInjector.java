/*
 * Sets the Gson and Application fields of an existing SetNickNameModel, either from its two stored
 * providers in injectMembers or from values passed straight to the static setters, which
 * SetNickNameModel_Factory also uses.
 */
package com.example.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNickNameModel_MembersInjector implements MembersInjector<SetNickNameModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetNickNameModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SetNickNameModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SetNickNameModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SetNickNameModel instance) {
    // Gson is written first, then Application; each provider is read again on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so this class needs package access to SetNickNameModel.
   */
  public static void injectMGson(SetNickNameModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SetNickNameModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
