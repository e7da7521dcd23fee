/*
 * Fills the two injected fields of an existing PersionalCenterModel. injectMembers takes one value
 * from each provider per call. The static setters let the factory assign values it already holds,
 * and they write the package-private fields directly, which needs this class in the model's
 * package.
 */
package com.example.personalcenter.app.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PersionalCenterModel_MembersInjector
    implements MembersInjector<PersionalCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersionalCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersionalCenterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersionalCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; if a provider throws, the fields after it are left unset.
   */
  @Override
  public void injectMembers(PersionalCenterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PersionalCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersionalCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
