// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's calls.
package com.jess.arms.mvp;

/**
 * Presenter side of a contract; BaseActivity and BaseFragment call onDestroy when they are destroyed.
 */
public interface IPresenter {

    void onStart();

    void onDestroy();
}
