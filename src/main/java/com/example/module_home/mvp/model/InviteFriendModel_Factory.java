/*
 * Builds InviteFriendModel instances in two steps: the constructor receives an IRepositoryManager,
 * then the Gson and Application fields are set through InviteFriendModel_MembersInjector. Each
 * get() call queries all three providers and returns a new object, so any sharing comes from the
 * providers' scoping. newInviteFriendModel constructs the model without field injection.
 */
package com.example.module_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendModel_Factory implements Factory<InviteFriendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteFriendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteFriendModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InviteFriendModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    InviteFriendModel instance = new InviteFriendModel(repositoryManagerProvider.get());
    // The fields are set only after the constructor returns, so mGson and mApplication are still
    // null inside the InviteFriendModel constructor.
    InviteFriendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteFriendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InviteFriendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteFriendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This leaves mGson and mApplication null; the caller must set them, for example through
   * InviteFriendModel_MembersInjector, before they are used.
   */
  public static InviteFriendModel newInviteFriendModel(IRepositoryManager repositoryManager) {
    return new InviteFriendModel(repositoryManager);
  }
}
