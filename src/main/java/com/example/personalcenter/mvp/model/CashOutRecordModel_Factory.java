/*
 * Creates CashOutRecordModel objects. get() calls provideInstance, which constructs the model with
 * the repository manager from its provider and then assigns Gson and Application through
 * CashOutRecordModel_MembersInjector's static setters. create() stores the three providers in a
 * new factory. newCashOutRecordModel() builds the model without field injection.
 */
package com.example.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashOutRecordModel_Factory implements Factory<CashOutRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CashOutRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CashOutRecordModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is constructor first, fields second, so both injected fields are null while the
   * constructor runs. Every call requests new values from all three providers, and any sharing of
   * instances is decided by those providers.
   */
  public static CashOutRecordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CashOutRecordModel instance = new CashOutRecordModel(repositoryManagerProvider.get());
    CashOutRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CashOutRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CashOutRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CashOutRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null. A caller must set them, for instance via
   * CashOutRecordModel_MembersInjector, before reading them.
   */
  public static CashOutRecordModel newCashOutRecordModel(IRepositoryManager repositoryManager) {
    return new CashOutRecordModel(repositoryManager);
  }
}
