/*
 * Writes the default-access mGson and mApplication fields of an existing ClassificationModel. The
 * values come either from stored providers through injectMembers, or are passed directly to the
 * static inject methods, which the factory calls.
 */
package me.jessyan.armscomponent.pingliu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassificationModel_MembersInjector implements MembersInjector<ClassificationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassificationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassificationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassificationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes a value from each provider on every call and overwrites whatever the two fields held
   * before.
   */
  @Override
  public void injectMembers(ClassificationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write, possible only because this class sits in the model's package and the
   * field has no access modifier.
   */
  public static void injectMGson(ClassificationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassificationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
