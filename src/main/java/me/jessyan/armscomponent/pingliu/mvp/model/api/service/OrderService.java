/*
 * Retrofit declarations for order endpoints: a paged order list, a query of a user's balances, and
 * two POST calls whose request bodies are built from a map the caller supplies.
 */
package me.jessyan.armscomponent.pingliu.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.pingliu.mvp.model.entity.OrderDetailsViewBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PayInfoBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PricePointsBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.UseImmediatelyBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The GET parameters here are all strings, so callers format numbers such as the page size
 * themselves. For the POST methods the map becomes the request body, serialized by whichever
 * converter the Retrofit instance uses, so its key names must match what the server expects.
 */
public interface OrderService {


    //订单详情列表
    @GET("/order-service/orderBuy/list ")
    Observable<OrderDetailsViewBean> getOrderBuyList(@Query("status") String status,
                                                     @Query("userId") String userId,
                                                     @Query("pageSize") String pageSize,
                                                     @Query("pageNum") String pageNum);


    /**
     * 查询用户钢镚和mk币
     * @param userId
     */
    @GET("/order-service/orderBuy/price_points ")
    Observable<PricePointsBean> getPrice_points(@Query("userId") String userId);

    /**
     * 立即使用
     * @param map
     */
    @POST("/order-service//orderBuy/use_immediately")
    Observable<UseImmediatelyBean> use_immediately(@Body Map<String, Object> map);



    /**
     * 获取支付信息
     * @param map
     */
    @POST("/order-service/orderBuy/pay")
    Observable<PayInfoBean> getPayInfo(@Body Map<String, Object> map);





}
