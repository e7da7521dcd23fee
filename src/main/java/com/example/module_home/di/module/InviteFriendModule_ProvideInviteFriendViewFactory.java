/*
 * Supplies an InviteFriendContract.View to Dagger by calling
 * InviteFriendModule.provideInviteFriendView on the stored module. get, the static provideInstance
 * and proxyProvideInviteFriendView form one chain, so each get call reaches the module once.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.InviteFriendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteFriendModule_ProvideInviteFriendViewFactory
    implements Factory<InviteFriendContract.View> {
  private final InviteFriendModule module;

  public InviteFriendModule_ProvideInviteFriendViewFactory(InviteFriendModule module) {
    this.module = module;
  }

  @Override
  public InviteFriendContract.View get() {
    return provideInstance(module);
  }

  public static InviteFriendContract.View provideInstance(InviteFriendModule module) {
    return proxyProvideInviteFriendView(module);
  }

  public static InviteFriendModule_ProvideInviteFriendViewFactory create(
      InviteFriendModule module) {
    return new InviteFriendModule_ProvideInviteFriendViewFactory(module);
  }

  public static InviteFriendContract.View proxyProvideInviteFriendView(
      InviteFriendModule instance) {
    // If provideInviteFriendView returns null, a NullPointerException with the message below is
    // thrown instead.
    return Preconditions.checkNotNull(
        instance.provideInviteFriendView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
