/*
 * Supplies an InviteRecordContract.View to Dagger by calling
 * InviteRecordModule.provideInviteRecordView on the stored module. get, the static provideInstance
 * and proxyProvideInviteRecordView form one chain, so each get call reaches the module once.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.InviteRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteRecordModule_ProvideInviteRecordViewFactory
    implements Factory<InviteRecordContract.View> {
  private final InviteRecordModule module;

  public InviteRecordModule_ProvideInviteRecordViewFactory(InviteRecordModule module) {
    this.module = module;
  }

  @Override
  public InviteRecordContract.View get() {
    return provideInstance(module);
  }

  public static InviteRecordContract.View provideInstance(InviteRecordModule module) {
    return proxyProvideInviteRecordView(module);
  }

  public static InviteRecordModule_ProvideInviteRecordViewFactory create(
      InviteRecordModule module) {
    return new InviteRecordModule_ProvideInviteRecordViewFactory(module);
  }

  public static InviteRecordContract.View proxyProvideInviteRecordView(
      InviteRecordModule instance) {
    // If provideInviteRecordView returns null, a NullPointerException with the message below is
    // thrown instead.
    return Preconditions.checkNotNull(
        instance.provideInviteRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
