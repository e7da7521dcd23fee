package me.jessyan.armscomponent.pingliu.mvp.model.api.service;

import io.reactivex.Observable;

import me.jessyan.armscomponent.pingliu.mvp.model.entity.MinBannerBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.UserInfoBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 用户服务
 */
public interface UserService {
    //网络请求获取用户信息
    @GET("/user-service/user/info ")
    Observable<UserInfoBean> getUserInfo(@Query("userId") String userId);

    //顶部轮播
    @GET("/order-service/home/banner")
    Observable<MinBannerBean> getMinBanner(@Query("userId") String userId);

}
