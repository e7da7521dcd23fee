/*
 * Injects a VipFragment's presenter. injectMembers takes a VipPresenter from the provider held
 * since construction and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.presenter.VipPresenter;

public final class VipFragment_MembersInjector implements MembersInjector<VipFragment> {
  private final Provider<VipPresenter> mPresenterProvider;

  public VipFragment_MembersInjector(Provider<VipPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the MembersInjector
   * interface.
   */
  public static MembersInjector<VipFragment> create(
      Provider<VipPresenter> mPresenterProvider) {
    return new VipFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
