/*
 * Fills the mGson and mApplication fields of a VipModel. injectMembers draws both values from
 * providers, while the static methods take them directly and are also called by VipModel_Factory.
 */
package me.jessyan.armscomponent.pingliu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipModel_MembersInjector implements MembersInjector<VipModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VipModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VipModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks both providers each time and overwrites the fields.
   */
  @Override
  public void injectMembers(VipModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct assignment that depends on the field having package access.
   */
  public static void injectMGson(VipModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VipModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
