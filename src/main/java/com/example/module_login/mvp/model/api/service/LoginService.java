package com.example.module_login.mvp.model.api.service;

import com.example.module_login.mvp.model.entity.LoginBean;
import com.example.module_login.mvp.model.entity.UserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录服务
 */
public interface LoginService {

    //发送短信验证码, stype 为短信类型 ("1" 登录)
    @GET("/api-gateway/sms/send")
    Observable<BaseResponse> sendCode(@Query("phone") String phone, @Query("stype") String type);

    //手机号 + 验证码登录
    @POST("/user-service/user/login")
    Observable<LoginBean> loginByPhone(@Body Map<String, Object> args);

    //微信登录并绑定手机号
    @POST("/user-service/user/wx-login")
    Observable<LoginBean> loginByWX(@Body Map<String, Object> args);

    //微信是否已绑定账号
    @GET("/user-service/user/wx-bind")
    Observable<LoginBean> getIsBindWX(@Query("unionId") String unionId);

    //网络请求获取用户信息
    @GET("/user-service/user/info ")
    Observable<UserInfoBean> getUserInfo(@Query("userId") String userId);
}
