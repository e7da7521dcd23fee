/*
 * MVP contract for the integral screen. A parameter map goes to the model's getGradeRecord, and
 * the resulting GradeRecordBean reaches the view through getGradeRecordOk.
 */
package com.example.personalcenter.mvp.contract;

import com.example.personalcenter.mvp.model.entity.score.GradeRecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface IntegralContract {
    //对于经常使用的关于View的接口也应该定义接口,如显示进度条,和显示文字消息
    interface View extends IView {

        void getGradeRecordOk(GradeRecordBean bean);

    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<GradeRecordBean> getGradeRecord(Map<String,Object> param);
    }
}
