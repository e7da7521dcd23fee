package com.example.module_home.mvp.model.api

import com.example.module_home.mvp.ui.entity.ClockPageDataBean
import com.example.module_home.mvp.ui.entity.ClockSuccessBean
import com.example.module_home.mvp.ui.entity.DetailPopBean
import com.example.module_home.mvp.ui.entity.HomeBean
import com.example.module_home.mvp.ui.entity.InviteGiftBean
import com.example.module_home.mvp.ui.entity.InviteRecordBean
import com.example.module_home.mvp.ui.entity.OrderInfoBean
import com.example.module_home.mvp.ui.entity.PayInfoBean
import com.example.module_home.mvp.ui.entity.SubjectBean
import com.example.module_login.mvp.model.entity.UserInfoBean
import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * <p>
 * description: 接口管理
 * </p>
 *
 */
interface ApiService {

    /**
     * 获取商品详情pop
     */
    @GET("/order-service/home/detail-pop")
    fun getGoodsDetailPop(@Query("productId") productId: String): Observable<DetailPopBean>

    /**
     * 获取首页信息
     */
    @GET("/order-service/home/content")
    fun getHomeContent():Observable<HomeBean>

    /**
     * 获取用户信息
     */
    @GET("/user-service/user/info ")
    fun getUserInfo(@Query("userId") userId: String?):Observable<UserInfoBean>

    /**
     * 打卡
     */
    @GET("/user-service/card/do/sign")
    fun clock(@Query("userId") userId: String?):Observable<ClockSuccessBean>

    /**
     * 提交订单
     */
    @POST("/order-service/orderBuy/orderSubmit")
    fun getOrderId(@Body params: @JvmSuppressWildcards Map<String,Any?>):Observable<OrderInfoBean>

    /**
     * get pay Info
     */
    @POST("/order-service/orderBuy/pay")
    fun getPayInfo(@Body params: @JvmSuppressWildcards Map<String,Any?>):Observable<PayInfoBean>


    /**
     * 获取打卡页面数据
     */
    @GET("user-service/card/sign/gift")
    fun getCardPageData(@Query("userId") userId: String?):Observable<ClockPageDataBean>

    /**
     * 搜索商品
     */
    @GET("/order-service/home/searchList")
    fun searchSubject(@Query("pageNum") pageNum: Int,
                      @Query("pageSize") pageSize: Int,
                      @Query("productName") productName: String):Observable<SubjectBean>

    /**
     * 推荐商品列表
     */
    @GET("/order-service/home/recommendProductList")
    fun getRecommendProductList(@Query("pageNum") pageNum: Int,@Query("pageSize") pageSize: Int):Observable<SubjectBean>

    /**
     * 获取邀请记录
     */
    @POST("/category-service/invite/page")
    fun getInvationList(@Body params:MutableMap<String,Any>):Observable<InviteRecordBean>

    /**
     * 获取邀请好友相关信息
     */
    @POST("/category-service/invite/gift")
    fun getInviteGiftData(@Body params:MutableMap<String,Any>):Observable<InviteGiftBean>

    /**
     * vip充值
     */
    @POST("/order-service/mixPay/vipPay")
    fun vipPay(@Body map:MutableMap<String,Any>):Observable<BaseResponse>

}
