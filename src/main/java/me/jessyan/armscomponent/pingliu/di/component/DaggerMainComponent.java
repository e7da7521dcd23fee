/*
 * Wires the main screen's MVP objects for one MainFragment. The Builder takes an AppComponent and
 * the fragment's view, build rejects either being absent, and initialize links AppComponent
 * bridges into the model factory and the model and view into the presenter factory, which receives
 * no error handler. Model and presenter are built once per component, and inject puts the
 * presenter into the fragment.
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

import me.jessyan.armscomponent.pingliu.mvp.contract.MainContract;
import me.jessyan.armscomponent.pingliu.mvp.model.MainModel;
import me.jessyan.armscomponent.pingliu.mvp.model.MainModel_Factory;
import me.jessyan.armscomponent.pingliu.mvp.presenter.MainPresenter;
import me.jessyan.armscomponent.pingliu.mvp.presenter.MainPresenter_Factory;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.MainFragment;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Each bridge asks the AppComponent afresh on every get; nothing is cached at this level.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck creates the model on first get under a lock and returns that same object
   * afterwards.
   */
  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.View> viewProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to create the component, as the constructor is private.
   */
  public static MainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the model factory needs the three bridges and the presenter factory needs the
   * model and view providers, so each must exist before the line that uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.mainModelProvider =
        DoubleCheck.provider(
            MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Hands back the builder's view object unchanged on every get.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                (Provider) mainModelProvider,
                viewProvider));
  }

  @Override
  public void inject(MainFragment fragment) {
    injectMainFragment(fragment);
  }

  private MainFragment injectMainFragment(MainFragment instance) {
    // Fragments injected by the same component share one presenter, since the provider is
    // memoized.
    BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MainComponent.Builder {
    private AppComponent appComponent;

    private MainContract.View view;

    @Override
    public MainComponent build() {
      // Reached only when a setter was never called, because the setters already refuse null;
      // either gap throws IllegalStateException naming the type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MainContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    @Override
    public Builder view(MainContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException; a repeat call keeps the newer component.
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
      // A null from the AppComponent surfaces here as NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
