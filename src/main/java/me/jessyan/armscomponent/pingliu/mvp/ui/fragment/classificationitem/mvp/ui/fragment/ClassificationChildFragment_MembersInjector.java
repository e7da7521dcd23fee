/*
 * Fills a fragment's presenter field from a held provider. The provider is passed to create or to
 * the constructor, and each injectMembers call takes one presenter from it and hands it to the
 * base fragment's injector, which assigns the field.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.presenter.ClassificationChildPresenter;

public final class ClassificationChildFragment_MembersInjector implements MembersInjector<ClassificationChildFragment> {
  private final Provider<ClassificationChildPresenter> mPresenterProvider;

  public ClassificationChildFragment_MembersInjector(
      Provider<ClassificationChildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassificationChildFragment> create(
      Provider<ClassificationChildPresenter> mPresenterProvider) {
    return new ClassificationChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassificationChildFragment instance) {
    // get() is called once per injection; whether repeated calls return the same presenter depends
    // on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
