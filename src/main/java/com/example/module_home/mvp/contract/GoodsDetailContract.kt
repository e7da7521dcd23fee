/*
 * Contract for loading goods detail popup data by product id: the model emits a DetailPopBean and
 * the view gets it through getPopDataSuccess.
 */
package com.example.module_home.mvp.contract

import com.example.module_home.mvp.ui.entity.DetailPopBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface GoodsDetailContract {
    interface Model: IModel{
        fun getGoodsDetailPop(productId: String):Observable<DetailPopBean>

    }
    interface View: IView{
        fun getPopDataSuccess(detailPopBean: DetailPopBean)

    }

}
