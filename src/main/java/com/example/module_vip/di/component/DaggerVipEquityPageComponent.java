/*
 * Implements VipEquityPageComponent by wiring the VIP equity page's presenter graph once, at
 * construction. The builder must receive both the AppComponent and the view before build.
 * initialize then chains a repository manager provider into a cached model provider, and that plus
 * the view into a cached presenter provider. inject gives the activity the cached presenter.
 */
package com.example.module_vip.di.component;

import com.example.module_vip.mvp.contract.VipEquityPageContract;
import com.example.module_vip.mvp.model.VipEquityPageModel;
import com.example.module_vip.mvp.model.VipEquityPageModel_Factory;
import com.example.module_vip.mvp.presenter.VipEquityPagePresenter;
import com.example.module_vip.mvp.presenter.VipEquityPagePresenter_Factory;
import com.example.module_vip.mvp.ui.activity.VipEquityPageActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVipEquityPageComponent implements VipEquityPageComponent {
  /**
   * Asks the AppComponent for the repository manager on every get and throws if it returns null.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<VipEquityPageModel> vipEquityPageModelProvider;

  private Provider<VipEquityPageContract.View> viewProvider;

  private Provider<VipEquityPagePresenter> vipEquityPagePresenterProvider;

  private DaggerVipEquityPageComponent(Builder builder) {
    initialize(builder);
  }

  public static VipEquityPageComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The order follows the dependencies: the model provider needs the repository provider, and
    // the presenter provider needs both the model and view providers.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck keeps the first model it creates, so every later get on this component returns
    // that same instance.
    this.vipEquityPageModelProvider =
        DoubleCheck.provider(VipEquityPageModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw Provider cast is needed because the factory expects
    // Provider<VipEquityPageContract.Model> while the field is a Provider<VipEquityPageModel>, and
    // Java generics do not convert between them. The resulting unchecked warning is suppressed on
    // initialize.
    this.vipEquityPagePresenterProvider =
        DoubleCheck.provider(
            VipEquityPagePresenter_Factory.create(
                (Provider) vipEquityPageModelProvider, viewProvider));
  }

  @Override
  public void inject(VipEquityPageActivity activity) {
    injectVipEquityPageActivity(activity);
  }

  private VipEquityPageActivity injectVipEquityPageActivity(VipEquityPageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, vipEquityPagePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements VipEquityPageComponent.Builder {
    private AppComponent appComponent;

    private VipEquityPageContract.View view;

    @Override
    public VipEquityPageComponent build() {
      // Both checks run at build time, so a missing setter call fails here with
      // IllegalStateException rather than later inside a provider.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(VipEquityPageContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipEquityPageComponent(this);
    }

    @Override
    public Builder view(VipEquityPageContract.View view) {
      // A null passed to either setter throws at once through checkNotNull.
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
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
