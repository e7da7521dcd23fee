/*
 * Sets the presenter on an OrderDetailsViewFragment from one Provider. The field write is handed
 * to the base fragment's injector, which fills the mPresenter field declared in BaseFragment.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.presenter.OrderDetailsViewPresenter;

public final class OrderDetailsViewFragment_MembersInjector
    implements MembersInjector<OrderDetailsViewFragment> {
  private final Provider<OrderDetailsViewPresenter> mPresenterProvider;

  public OrderDetailsViewFragment_MembersInjector(
      Provider<OrderDetailsViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailsViewFragment> create(
      Provider<OrderDetailsViewPresenter> mPresenterProvider) {
    return new OrderDetailsViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsViewFragment instance) {
    // get() runs again on each call, and its result is what the fragment then uses as mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
