/*
 * Sets a VipWebFragmentFragment's presenter. The constructor keeps the presenter provider, and
 * each injectMembers call takes the provider's current value and stores it as the fragment's
 * mPresenter through BaseFragment_MembersInjector.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.presenter.VipWebFragmentPresenter;

public final class VipWebFragmentFragment_MembersInjector implements MembersInjector<VipWebFragmentFragment> {
  private final Provider<VipWebFragmentPresenter> mPresenterProvider;

  public VipWebFragmentFragment_MembersInjector(
      Provider<VipWebFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipWebFragmentFragment> create(
      Provider<VipWebFragmentPresenter> mPresenterProvider) {
    return new VipWebFragmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipWebFragmentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
