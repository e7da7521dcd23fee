/*
 * Sets the mErrorHandler field of a ClassificationPresenter. injectMembers reads the handler from
 * the stored provider and hands it to the static injectMErrorHandler, which the factory also calls
 * directly with a value it has already fetched.
 */
package me.jessyan.armscomponent.pingliu.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassificationPresenter_MembersInjector implements MembersInjector<ClassificationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ClassificationPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ClassificationPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ClassificationPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ClassificationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(ClassificationPresenter instance, RxErrorHandler mErrorHandler) {
    // Overwrites any handler already set; a null value is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }
}
