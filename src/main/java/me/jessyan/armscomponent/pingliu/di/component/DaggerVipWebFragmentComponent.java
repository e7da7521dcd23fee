/*
 * Provides the dependency graph for a VipWebFragmentFragment. A caller sets the AppComponent and
 * the fragment's view on the builder, calls build, then calls inject on the fragment. initialize
 * links four thin adapters over AppComponent into a VipWebFragmentModel provider and a
 * VipWebFragmentPresenter provider, both created lazily and then reused for the life of the
 * component instance. The view given to the builder is the one the presenter receives.
 */
package me.jessyan.armscomponent.pingliu.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.contract.VipWebFragmentContract;
import me.jessyan.armscomponent.pingliu.mvp.model.VipWebFragmentModel;
import me.jessyan.armscomponent.pingliu.mvp.model.VipWebFragmentModel_Factory;
import me.jessyan.armscomponent.pingliu.mvp.presenter.VipWebFragmentPresenter;
import me.jessyan.armscomponent.pingliu.mvp.presenter.VipWebFragmentPresenter_Factory;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.VipWebFragmentFragment;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVipWebFragmentComponent implements VipWebFragmentComponent {
  /**
   * These four adapter fields forward to AppComponent on every get(); only the model and presenter
   * fields below cache their result.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * DoubleCheck means VipWebFragmentModel_Factory runs at most once for this component; later
   * requests get that model.
   */
  private Provider<VipWebFragmentModel> vipWebFragmentModelProvider;

  /**
   * Always yields the view set on the builder; no copy is made.
   */
  private Provider<VipWebFragmentContract.View> viewProvider;

  /**
   * Cached after the first get(), so injecting several times through one component reuses one
   * presenter and one model.
   */
  private Provider<VipWebFragmentPresenter> vipWebFragmentPresenterProvider;

  /**
   * Only Builder.build calls this, after confirming both inputs are non-null.
   */
  private DaggerVipWebFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static VipWebFragmentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must run before the model and presenter factories are created: create receives the current
    // field values, and a still-null field would be captured as null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.vipWebFragmentModelProvider =
        DoubleCheck.provider(
            VipWebFragmentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.view is already known to be non-null here because build checked it.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The cast to raw Provider lets the model provider match the factory's parameter; the
    // method-level @SuppressWarnings hides the resulting unchecked warning.
    this.vipWebFragmentPresenterProvider =
        DoubleCheck.provider(
            VipWebFragmentPresenter_Factory.create(
                (Provider) vipWebFragmentModelProvider,
                viewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(VipWebFragmentFragment fragment) {
    injectVipWebFragmentFragment(fragment);
  }

  private VipWebFragmentFragment injectVipWebFragmentFragment(VipWebFragmentFragment instance) {
    // Building is deferred until this call: the first get() constructs the model and presenter,
    // and every later inject on this component returns the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, vipWebFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Collects inputs in any order; each setter returns this so calls chain, and setting one twice
   * keeps only the second value.
   */
  private static final class Builder implements VipWebFragmentComponent.Builder {
    private AppComponent appComponent;

    private VipWebFragmentContract.View view;

    @Override
    public VipWebFragmentComponent build() {
      // With both inputs unset, this check fails first, so the error names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        // Reached only when AppComponent is present but the view is missing.
        throw new IllegalStateException(VipWebFragmentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipWebFragmentComponent(this);
    }

    @Override
    public Builder view(VipWebFragmentContract.View view) {
      // A null view throws NullPointerException here immediately instead of reaching build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No caching: get() calls AppComponent.repositoryManager each time and throws
   * NullPointerException with the message below if it returns null.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation for Gson, used only by the model factory.
   */
  private static class com_jess_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Not wrapped in DoubleCheck; the presenter receives the handler AppComponent returns when the
   * presenter is first built.
   */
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
