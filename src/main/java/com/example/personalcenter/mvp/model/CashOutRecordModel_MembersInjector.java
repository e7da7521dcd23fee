/*
 * Injects the Gson and Application fields of an existing CashOutRecordModel. injectMembers takes
 * one value from each stored provider and passes it to the matching static setter.
 * CashOutRecordModel_Factory calls those setters directly after construction.
 */
package com.example.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutRecordModel_MembersInjector implements MembersInjector<CashOutRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CashOutRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CashOutRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CashOutRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns mGson and then mApplication from fresh provider values. Running this again on the same
   * model may replace both references.
   */
  @Override
  public void injectMembers(CashOutRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CashOutRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CashOutRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
