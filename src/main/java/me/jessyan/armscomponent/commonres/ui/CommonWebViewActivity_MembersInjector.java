/*
 * Dagger members injector for CommonWebViewActivity. It holds a presenter provider, and each
 * injectMembers call takes one presenter from it and sets it through the BaseActivity injector,
 * since the presenter field lives there.
 */
package me.jessyan.armscomponent.commonres.ui;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonWebViewActivity_MembersInjector<P extends IPresenter> implements MembersInjector<CommonWebViewActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public CommonWebViewActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<CommonWebViewActivity<P>> create(Provider<P> mPresenterProvider) {
        return new CommonWebViewActivity_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(CommonWebViewActivity<P> instance) {
        // get() is called on every injection. Whether it returns a fresh or a shared presenter
        // depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
