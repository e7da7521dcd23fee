/*
 * Dagger members injector for CommonFragment. It holds a presenter provider, and each
 * injectMembers call takes one presenter from it and hands it to the BaseFragment injector.
 */
package me.jessyan.armscomponent.commonres.ui;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonFragment_MembersInjector<P extends IPresenter> implements MembersInjector<CommonFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public CommonFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<CommonFragment<P>> create(Provider<P> mPresenterProvider) {
        return new CommonFragment_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(CommonFragment<P> instance) {
        // get() is called on every injection. Whether it returns a fresh or a shared presenter
        // depends on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
