/*
 * Fills the Gson and Application fields of an existing InviteFriendModel. injectMembers reads both
 * providers and delegates to the static setters, which InviteFriendModel_Factory also calls
 * directly after construction. The setters write the fields without a null check, so a null from a
 * provider is stored unchanged.
 */
package com.example.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendModel_MembersInjector implements MembersInjector<InviteFriendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteFriendModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InviteFriendModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteFriendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InviteFriendModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InviteFriendModel instance, Gson mGson) {
    // The field is written directly, so mGson must stay visible to this package in
    // InviteFriendModel.
    instance.mGson = mGson;
  }

  public static void injectMApplication(InviteFriendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
