/*
 * Fetches one page of the current user's points records, filtered by category and month, and hands
 * the result to the view. Model and view come through the constructor, while the four framework
 * fields are written after construction and cleared again in onDestroy once the base class has
 * cleaned up. The request runs on an IO thread, results return on the main thread, and the stream
 * is bound to the view's lifecycle.
 */
package com.example.personalcenter.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.example.personalcenter.mvp.contract.IntegralContract;
import com.example.personalcenter.mvp.model.entity.score.GradeRecordBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.http.CommomHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class IntegralPresenter extends BasePresenter<IntegralContract.Model, IntegralContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public IntegralPresenter(IntegralContract.Model model, IntegralContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 积分明细, type 为类别下标 (0 全部, 1 邀请好友, 2 会员返现, 3 囤会员, 4 会员转让, 5 提现), month 如 "2024-3"
     */
    public void getGradeRecord(int pageSize, int pageNum, int type, String month) {
        // type is sent unchanged as the category index, e.g. 5 asks for cash-out entries only and
        // 0 for all of them. No range check is made, so an index outside 0 to 5 reaches the model
        // as given.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.getInstance().getString("userId"));
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("type", type);
        map.put("month", month);
        // Only success is handled here; errors are routed through the subscriber created with
        // mErrorHandler.
        mModel.getGradeRecord(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CommomHandleSubscriber<GradeRecordBean>(mErrorHandler) {
            @Override
            public void onSuccess(GradeRecordBean data) {
                mRootView.getGradeRecordOk(data);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
