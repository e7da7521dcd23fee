/*
 * Calls lazyLoadData at most once per fragment instance, at the first moment when both the view
 * exists and the fragment is marked visible, whichever of the two comes last. onActivityCreated
 * and setUserVisibleHint each supply one condition and then check both through tryLazyLoad.
 */
package me.jessyan.armscomponent.commonres.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * ViewPager 里的页面: 视图建好且第一次对用户可见时调用一次 lazyLoadData()
 */
public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean isViewCreated;
    private boolean isLoaded;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (isViewCreated && !isLoaded && getUserVisibleHint()) {
            // The flag is set before the call, so a visibility change raised during loading cannot
            // start a second load.
            isLoaded = true;
            lazyLoadData();
        }
    }

    protected abstract void lazyLoadData();
}
