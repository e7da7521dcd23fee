/*
 * Loads the category list for a fragment and reports to the view either the whole response or a
 * failure. Loading is shown while the request runs, and the subscription ends with the view's
 * lifecycle.
 */
package me.jessyan.armscomponent.pingliu.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber;
import me.jessyan.armscomponent.pingliu.mvp.contract.ClassificationContract;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.ProductCateListBean;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ClassificationPresenter extends BasePresenter<ClassificationContract.Model, ClassificationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ClassificationPresenter(ClassificationContract.Model model, ClassificationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 分类列表; 失败 (网络或 code 非 0) 时显示错误页
     */
    public void getProductCateList() {
        // The first subscribeOn puts the request on the io scheduler; the second only moves the
        // doOnSubscribe above it, so showLoading runs on the main thread. observeOn sends results
        // to main, and doFinally hides loading after success, error or disposal.
        mModel.getProductCateList(0)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CommomHandleSubscriber<ProductCateListBean>(mErrorHandler) {
                    @Override
                    public void onSuccess(ProductCateListBean bean) {
                        // A delivered response still counts as a failure unless its code is 0.
                        if (bean.code == 0) {
                            mRootView.ProductCateListSuccess(bean);
                        } else {
                            mRootView.ProductCateListFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler sees the error first, then the view gets the same
                        // failure callback as for a nonzero code.
                        super.onError(t);
                        mRootView.ProductCateListFail();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
