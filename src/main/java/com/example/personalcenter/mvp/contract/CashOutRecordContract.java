/*
 * MVP contract for withdrawal records. The model turns a query parameter map into an Observable of
 * WithDrawRecordBean, and the view receives the result in withDrawRecordListOk.
 */
package com.example.personalcenter.mvp.contract;

import com.example.personalcenter.mvp.model.entity.score.WithDrawRecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CashOutRecordContract {
    //对于经常使用的关于View的接口也应该定义接口,如显示进度条,和显示文字消息
    interface View extends IView {

        void withDrawRecordListOk(WithDrawRecordBean data);

    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {


        Observable<WithDrawRecordBean> getWithDrawRecordData(Map<String,Object> param);

    }
}
