/*
 * Injects MinFragment's presenter: injectMembers takes a MinPresenter from the provider it was
 * built with and passes it to BaseFragment_MembersInjector.injectMPresenter for the given
 * fragment.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.presenter.MinPresenter;

public final class MinFragment_MembersInjector implements MembersInjector<MinFragment> {
  private final Provider<MinPresenter> mPresenterProvider;

  public MinFragment_MembersInjector(Provider<MinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MinFragment> create(
      Provider<MinPresenter> mPresenterProvider) {
    return new MinFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MinFragment instance) {
    // Asks the provider anew on every injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
