/*
 * Fills the Gson and Application fields of an InviteRecordModel that already exists. On every
 * call, injectMembers pulls a value from each stored provider and hands it to the two static
 * setters. InviteRecordModel_Factory also calls those setters directly, with values it has already
 * resolved.
 */
package com.example.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteRecordModel_MembersInjector implements MembersInjector<InviteRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InviteRecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InviteRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InviteRecordModel instance, Gson mGson) {
    // Writes the field directly, which works because this class shares the model's package and the
    // field is not private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(InviteRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
