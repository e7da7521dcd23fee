/*
 * Home screen contract: the model loads the home content and a paged list of recommended products,
 * and the view has one callback for each result.
 */
package com.example.module_home.mvp.contract

import com.example.module_home.mvp.ui.entity.HomeBean
import com.example.module_home.mvp.ui.entity.SubjectBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface HomeFragmentContract {
    interface Model: IModel{
        fun getHomeData(): Observable<HomeBean>
        /**
         * The implementing model forwards pageNum and pageSize unchanged; this contract sets no
         * bounds on them.
         */
        fun getRecommendProductList(pageNum: Int, pageSize: Int):Observable<SubjectBean>

    }
    interface View: IView{
        fun fillData(bean: HomeBean)

        fun getRecommendListSuccess(bean: SubjectBean)
    }

}
