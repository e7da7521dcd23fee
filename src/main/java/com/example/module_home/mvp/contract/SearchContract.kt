/*
 * Search contract: the model either fetches recommended products or searches by product name, both
 * paged. Both results are SubjectBean and reach separate view callbacks.
 */
package com.example.module_home.mvp.contract

import com.example.module_home.mvp.ui.entity.SubjectBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface SearchContract {
    interface Model: IModel{
        fun getRecommendProductList(pageNum: Int, pageSize: Int): Observable<SubjectBean>

        fun searchSubject(pageNum: Int, pageSize: Int, productName: String): Observable<SubjectBean>

    }
    interface View: IView{
        fun getRecommendOk(bean: SubjectBean)

        fun searchOk(searchBean: SubjectBean)

    }

}
