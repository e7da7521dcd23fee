/*
 * Retrofit declarations for the category endpoints. Each method returns an RxJava Observable that
 * emits the parsed response bean.
 */
package me.jessyan.armscomponent.pingliu.mvp.model.api.service;

import io.reactivex.Observable;

import me.jessyan.armscomponent.pingliu.mvp.model.entity.ClassificationChildBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.ProductCateListBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ClassificationService {


    //分类
    @GET("/order-service/home/subjectList ")
    Observable<ClassificationChildBean> getClassificationAll(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * Same path as getClassificationAll, and differs only by also sending cateId as a query
     * parameter.
     */
    @GET("/order-service/home/subjectList ")
    Observable<ClassificationChildBean> getClassification(@Query("cateId") int cateId,@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);


    //左右角标题列表
    @GET("/order-service/home/productCateList/0")
    Observable<ProductCateListBean> getProductCateList();

}
