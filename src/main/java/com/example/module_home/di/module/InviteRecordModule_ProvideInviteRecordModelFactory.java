/*
 * Supplies an InviteRecordContract.Model to Dagger by passing an InviteRecordModel through
 * InviteRecordModule.provideInviteRecordModel. get forwards its stored module and provider to the
 * static provideInstance, which pulls the model from the provider and then calls
 * proxyProvideInviteRecordModel. create is the static way to build this factory.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.InviteRecordContract;
import com.example.module_home.mvp.model.InviteRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteRecordModule_ProvideInviteRecordModelFactory
    implements Factory<InviteRecordContract.Model> {
  private final InviteRecordModule module;

  /**
   * Read on every get call, so each result wraps whatever InviteRecordModel the provider yields at
   * that moment.
   */
  private final Provider<InviteRecordModel> modelProvider;

  public InviteRecordModule_ProvideInviteRecordModelFactory(
      InviteRecordModule module, Provider<InviteRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteRecordContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static InviteRecordContract.Model provideInstance(
      InviteRecordModule module, Provider<InviteRecordModel> modelProvider) {
    return proxyProvideInviteRecordModel(module, modelProvider.get());
  }

  public static InviteRecordModule_ProvideInviteRecordModelFactory create(
      InviteRecordModule module, Provider<InviteRecordModel> modelProvider) {
    return new InviteRecordModule_ProvideInviteRecordModelFactory(module, modelProvider);
  }

  public static InviteRecordContract.Model proxyProvideInviteRecordModel(
      InviteRecordModule instance, InviteRecordModel model) {
    // A null from the module method becomes a NullPointerException with the message below rather
    // than a returned value.
    return Preconditions.checkNotNull(
        instance.provideInviteRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
