/*
 * Fills the Gson and Application fields of a VipWebFragmentModel that has already been
 * constructed. injectMembers pulls one value from each stored provider and hands it to the static
 * helpers. The factory also calls those helpers directly with values it has fetched itself.
 */
package me.jessyan.armscomponent.pingliu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipWebFragmentModel_MembersInjector implements MembersInjector<VipWebFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipWebFragmentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VipWebFragmentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VipWebFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VipWebFragmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write that stores a null Gson as it is. It compiles only because the model is in
   * this package and mGson is not private.
   */
  public static void injectMGson(VipWebFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VipWebFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
