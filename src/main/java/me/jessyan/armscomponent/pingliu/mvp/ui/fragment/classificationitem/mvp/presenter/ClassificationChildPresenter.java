/*
 * Loads pages of one category and feeds them to the view. getSubjectList runs the model request on
 * an IO thread and delivers the result on the main thread. It ties the stream to the view's
 * lifecycle, passes good results to loadFinish, and then ends the matching indicator. The injected
 * error handler goes to the subscriber and is cleared in onDestroy.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.ClassificationChildBean;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.contract.ClassificationChildContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ClassificationChildPresenter extends BasePresenter<ClassificationChildContract.Model, ClassificationChildContract.View> {
    /**
     * Every request asks for ten items per page.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ClassificationChildPresenter(ClassificationChildContract.Model model, ClassificationChildContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 一个分类的一页商品
     *
     * @param refresh 下拉刷新 (第一页) 为 true, 加载更多为 false
     */
    public void getSubjectList(int cateId, int page, boolean refresh) {
        mModel.getClassification(cateId, PAGE_SIZE, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs once the stream completes, fails or is disposed: a refresh calls
                    // hideLoading, and a load-more calls endLoadMore.
                    if (refresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CommomHandleSubscriber<ClassificationChildBean>(mErrorHandler) {
                    @Override
                    public void onSuccess(ClassificationChildBean bean) {
                        // Only code 0 with non-null data reaches the view; any other response
                        // still ends the indicator through doFinally but never calls loadFinish.
                        if (bean.code == 0 && bean.getData() != null) {
                            mRootView.loadFinish(bean, refresh);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
