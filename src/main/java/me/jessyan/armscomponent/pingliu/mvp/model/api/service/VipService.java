/*
 * Retrofit declarations for VIP membership: a check call, the VIP product list, and a VIP payment
 * request.
 */
package me.jessyan.armscomponent.pingliu.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PayInfoBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.VipCateBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VipService {

    //用户开通VIP调取该接口
    @POST("/user-service/vip/check/times")
    Observable<BaseResponse> getCheckTimes(@Body Map<String, Object> map);



    //vip 商品列表
    @GET("/user-service/vip/cate")
    Observable<VipCateBean> getVipCate(@Query("userId") String userId, @Query("channel") String channel);



    /**
     * Returns the same PayInfoBean type as OrderService.getPayInfo, so both payment calls share
     * one response shape.
     */
    @POST("/order-service/mixPay/vipPay ")
    Observable<PayInfoBean> vipPay(@Body Map<String, Object> map);



}
