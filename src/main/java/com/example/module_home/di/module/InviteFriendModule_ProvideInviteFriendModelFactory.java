/*
 * Supplies an InviteFriendContract.Model to Dagger by passing an InviteFriendModel through
 * InviteFriendModule.provideInviteFriendModel. get forwards its stored module and provider to the
 * static provideInstance, which pulls the model from the provider and then calls
 * proxyProvideInviteFriendModel. create is the static way to build this factory.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.InviteFriendContract;
import com.example.module_home.mvp.model.InviteFriendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteFriendModule_ProvideInviteFriendModelFactory
    implements Factory<InviteFriendContract.Model> {
  private final InviteFriendModule module;

  /**
   * Read on every get call, so each result wraps whatever InviteFriendModel the provider yields at
   * that moment.
   */
  private final Provider<InviteFriendModel> modelProvider;

  public InviteFriendModule_ProvideInviteFriendModelFactory(
      InviteFriendModule module, Provider<InviteFriendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteFriendContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static InviteFriendContract.Model provideInstance(
      InviteFriendModule module, Provider<InviteFriendModel> modelProvider) {
    return proxyProvideInviteFriendModel(module, modelProvider.get());
  }

  public static InviteFriendModule_ProvideInviteFriendModelFactory create(
      InviteFriendModule module, Provider<InviteFriendModel> modelProvider) {
    return new InviteFriendModule_ProvideInviteFriendModelFactory(module, modelProvider);
  }

  public static InviteFriendContract.Model proxyProvideInviteFriendModel(
      InviteFriendModule instance, InviteFriendModel model) {
    // A null from the module method becomes a NullPointerException with the message below rather
    // than a returned value.
    return Preconditions.checkNotNull(
        instance.provideInviteFriendModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
