/*
 * Base fragment that reports visibility changes to subclasses through onFragmentVisibleChange. It
 * also offers a progress dialog created on first use and centred toasts, both built on mContext.
 */
package me.jessyan.armscomponent.commonres.ui;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonsdk.utils.ToastUtil;

public abstract class CommonFragment<P extends IPresenter> extends BaseFragment<P> {
    protected ProgresDialog loadingDialog;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is passed through unchanged, so the hook gets true when the fragment becomes
        // hidden.
        onFragmentVisibleChange(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume the hook gets the current hidden state, so a fragment that resumes while
        // hidden still reports hidden.
        onFragmentVisibleChange(isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always reports hidden, whatever isHidden() returns.
        onFragmentVisibleChange(true);
    }

    /**
     * Does nothing by default; the argument is true when the fragment is hidden.
     */
    protected void onFragmentVisibleChange(boolean hidden){
        //子类重写
    }

    /***
     * dialog  控件
     */
    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgresDialog(mContext);
        }
        loadingDialog.show();
    }

    protected void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    protected void showToast(String content) {
        ToastUtil.showCenterShort(mContext, content);
    }
}
