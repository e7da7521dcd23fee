/*
 * Implements ClassificationChildComponent by wiring all providers once, at construction. The
 * builder collects the app component and the view, and build checks that both are set. initialize
 * then chains providers backed by the app component into a cached model provider, and that into a
 * cached presenter provider. inject hands the presenter to the fragment, so every fragment
 * injected through one component instance receives the same presenter and model.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.contract.ClassificationChildContract;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.model.ClassificationChildModel;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.model.ClassificationChildModel_Factory;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.presenter.ClassificationChildPresenter;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.presenter.ClassificationChildPresenter_Factory;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.ui.fragment.ClassificationChildFragment;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerClassificationChildComponent implements ClassificationChildComponent {
  /**
   * Asks the app component for the repository manager on every get and keeps no copy of its own.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the model and every later get returns that
   * same model for this component's lifetime.
   */
  private Provider<ClassificationChildModel> classificationChildModelProvider;

  /**
   * Always returns the exact view instance that was given to the builder.
   */
  private Provider<ClassificationChildContract.View> viewProvider;

  private Provider<ClassificationChildPresenter> classificationChildPresenterProvider;

  private DaggerClassificationChildComponent(Builder builder) {
    initialize(builder);
  }

  public static ClassificationChildComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is built from ones assigned above it, so the model provider
   * must exist before the presenter provider that consumes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.classificationChildModelProvider =
        DoubleCheck.provider(ClassificationChildModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The model provider is cast to a raw Provider because the presenter factory expects the Model
    // interface type; the module's binding makes ClassificationChildModel serve as that type.
    this.classificationChildPresenterProvider =
        DoubleCheck.provider(
            ClassificationChildPresenter_Factory.create(
                (Provider) classificationChildModelProvider,
                viewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(ClassificationChildFragment fragment) {
    injectClassificationChildFragment(fragment);
  }

  private ClassificationChildFragment injectClassificationChildFragment(ClassificationChildFragment instance) {
    // On the first injection the cached provider creates the presenter, pulling the model, the
    // view and the error handler at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, classificationChildPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ClassificationChildComponent.Builder {
    private AppComponent appComponent;

    private ClassificationChildContract.View view;

    @Override
    public ClassificationChildComponent build() {
      // Both checks fail at build time with the missing type's name, so a null does not surface
      // later during injection.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ClassificationChildContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassificationChildComponent(this);
    }

    @Override
    public Builder view(ClassificationChildContract.View view) {
      // Rejects null at once with a NullPointerException, so build sees a null view only when view
      // was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails with this message if the app component hands back null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
