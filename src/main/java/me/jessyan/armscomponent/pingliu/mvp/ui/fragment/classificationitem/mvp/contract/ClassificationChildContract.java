/*
 * Pairs the view and model interfaces for the classification child page: the model fetches one
 * page of a category as an Observable, and the view receives either that result or the end of a
 * load-more.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.pingliu.mvp.model.entity.ClassificationChildBean;

public interface ClassificationChildContract {
    interface View extends IView {
        /**
         * 加载更多结束
         */
        void endLoadMore();

        /**
         * isRefresh 为 true 时替换列表 (第一页), 否则追加
         */
        void loadFinish(ClassificationChildBean body, boolean isRefresh);
    }

    interface Model extends IModel {
        Observable<ClassificationChildBean> getClassification(int cateId, int pageSize, int pageNum);
    }
}
