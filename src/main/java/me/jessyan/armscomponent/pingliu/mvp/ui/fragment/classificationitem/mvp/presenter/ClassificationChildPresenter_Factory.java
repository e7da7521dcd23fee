/*
 * Creates ClassificationChildPresenter objects in two steps: constructor injection with the model
 * and the view, then field injection of the error handler through the members injector. get
 * delegates to provideInstance with the stored providers, and create only stores them.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.contract.ClassificationChildContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassificationChildPresenter_Factory implements Factory<ClassificationChildPresenter> {
  /**
   * Typed as the Model interface; the component fills it with its cached ClassificationChildModel
   * provider.
   */
  private final Provider<ClassificationChildContract.Model> modelProvider;

  private final Provider<ClassificationChildContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ClassificationChildPresenter_Factory(
      Provider<ClassificationChildContract.Model> modelProvider,
      Provider<ClassificationChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ClassificationChildPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static ClassificationChildPresenter provideInstance(
      Provider<ClassificationChildContract.Model> modelProvider,
      Provider<ClassificationChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Every call makes a new presenter; reuse comes only from the caching wrapper the component
    // places around this factory.
    ClassificationChildPresenter instance = new ClassificationChildPresenter(modelProvider.get(), rootViewProvider.get());
    // Must follow construction because the field lives on the built instance; without this step
    // mErrorHandler stays null.
    ClassificationChildPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ClassificationChildPresenter_Factory create(
      Provider<ClassificationChildContract.Model> modelProvider,
      Provider<ClassificationChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ClassificationChildPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Runs the constructor only, with no field injection, so the returned presenter's mErrorHandler
   * stays null until the caller sets it.
   */
  public static ClassificationChildPresenter newClassificationChildPresenter(ClassificationChildContract.Model model, ClassificationChildContract.View rootView) {
    return new ClassificationChildPresenter(model, rootView);
  }
}
