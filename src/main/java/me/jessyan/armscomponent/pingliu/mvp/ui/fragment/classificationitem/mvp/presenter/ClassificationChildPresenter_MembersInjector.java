/*
 * Sets the presenter's error handler field, either from a stored provider through injectMembers or
 * directly through the static injectMErrorHandler that the presenter factory calls.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassificationChildPresenter_MembersInjector implements MembersInjector<ClassificationChildPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ClassificationChildPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ClassificationChildPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ClassificationChildPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ClassificationChildPresenter instance) {
    // Pulls a value from the provider on every injection and stores nothing of its own.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(ClassificationChildPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the field directly, which works because the field is not private and this class
    // shares the presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }
}
