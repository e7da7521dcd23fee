/*
 * Dagger members injector for CommonActivity. It holds a presenter provider, and each
 * injectMembers call takes one presenter from it and hands it to the BaseActivity injector.
 */
package me.jessyan.armscomponent.commonres.ui;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonActivity_MembersInjector<P extends IPresenter> implements MembersInjector<CommonActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public CommonActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<CommonActivity<P>> create(Provider<P> mPresenterProvider) {
        return new CommonActivity_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(CommonActivity<P> instance) {
        // get() is called on every injection. Whether it returns a fresh or a shared presenter
        // depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
