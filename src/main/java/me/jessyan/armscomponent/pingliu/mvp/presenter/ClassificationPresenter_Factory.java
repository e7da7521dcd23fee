/*
 * Builds ClassificationPresenter instances for Dagger from three providers. get delegates to the
 * static provideInstance, which first constructs the presenter from the model and view providers
 * and then sets its mErrorHandler field through ClassificationPresenter_MembersInjector, so the
 * handler is present only after both steps. create wraps the providers in a new factory, and
 * newClassificationPresenter builds a presenter directly from given values without setting the
 * handler.
 */
package me.jessyan.armscomponent.pingliu.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.contract.ClassificationContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassificationPresenter_Factory implements Factory<ClassificationPresenter> {
  private final Provider<ClassificationContract.Model> modelProvider;

  private final Provider<ClassificationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ClassificationPresenter_Factory(
      Provider<ClassificationContract.Model> modelProvider,
      Provider<ClassificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ClassificationPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static ClassificationPresenter provideInstance(
      Provider<ClassificationContract.Model> modelProvider,
      Provider<ClassificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    ClassificationPresenter instance = new ClassificationPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection has to follow construction because the handler is a field, not a constructor
    // argument; each call reads every provider exactly once.
    ClassificationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ClassificationPresenter_Factory create(
      Provider<ClassificationContract.Model> modelProvider,
      Provider<ClassificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ClassificationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static ClassificationPresenter newClassificationPresenter(ClassificationContract.Model model, ClassificationContract.View rootView) {
    // The presenter returned here has no error handler set.
    return new ClassificationPresenter(model, rootView);
  }
}
