// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's calls.
package com.jess.arms.mvp;

/**
 * Model side of a contract; the presenter calls onDestroy when it is destroyed.
 */
public interface IModel {

    void onDestroy();
}
