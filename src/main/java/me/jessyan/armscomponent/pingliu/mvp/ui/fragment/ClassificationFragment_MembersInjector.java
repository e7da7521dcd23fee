/*
 * Injects the presenter into a ClassificationFragment. Each injectMembers call takes a value from
 * the provider and stores it through the base fragment's presenter injector. create is a static
 * factory that wraps the constructor.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.presenter.ClassificationPresenter;

public final class ClassificationFragment_MembersInjector implements MembersInjector<ClassificationFragment> {
  private final Provider<ClassificationPresenter> mPresenterProvider;

  public ClassificationFragment_MembersInjector(Provider<ClassificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassificationFragment> create(
      Provider<ClassificationPresenter> mPresenterProvider) {
    return new ClassificationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassificationFragment instance) {
    // Whether get() returns a new presenter or a shared one depends on how the provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
