/*
 * Declares the Retrofit endpoints used by the personal-center code: SMS code sending and checking,
 * profile edits, grade records, avatar upload, and a withdrawal flow made of page data, a window
 * call, the withdrawal itself, its record list, an authorization config and authZfb. Each method
 * returns an RxJava Observable carrying the decoded response body. Query parameters come from
 * method arguments, and POST bodies come from maps the caller builds.
 */
package com.example.personalcenter.mvp.model.api.service;

import com.example.personalcenter.mvp.model.entity.AuthConfigBean;
import com.example.personalcenter.mvp.model.entity.UploadHeadImgBean;
import com.example.personalcenter.mvp.model.entity.score.GradeRecordBean;
import com.example.personalcenter.mvp.model.entity.score.WithDrawPageDataBean;
import com.example.personalcenter.mvp.model.entity.score.WithDrawRecordBean;
import com.example.personalcenter.mvp.model.entity.score.WithDrawWindowBean;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface UserInfoService {

    @GET("/api-gateway/sms/send")
    Observable<BaseResponse> sendCode(@Query("phone") String phone, @Query("stype") String type);

    @POST("/user-service/user/modify-info")
    Observable<BaseResponse> modifyInfo(@Body Map<String, Object> args);


    @GET("/api-gateway/sms/check ")
    Observable<BaseResponse> checkCode(@Query("phone") String phone, @Query("stype") String type, @Query("sms") String code);

    @POST("/user-service/grade/record")
    Observable<GradeRecordBean> gradeRecord(@Body Map<String, Object> args);

    //uploadHeadImg
    @Multipart
    @POST("/category-service/upload/oss/image")
    Observable<UploadHeadImgBean> uploadHeadImg(@PartMap Map<String, RequestBody> params);

    @GET("/order-service/zfbAuth/withdrawShow")
    Observable<WithDrawPageDataBean> withDrawPageShow(@Query("userId") String userId);

    @GET("/order-service/zfbAuth/withdraw")
    Observable<BaseResponse> withDraw(@Query("userId") String userId, @Query("withdrawalAmount") String withdrawalAmount, @Query("transferType") String transferType);

    @GET("/order-service/zfbAuth/withdrawWindow")
    Observable<WithDrawWindowBean> withDrawWindow(@Query("userId") String userId, @Query("withdrawalAmount") String withdrawalAmount);

    @POST("/order-service/zfbAuth/withdraw/record")
    Observable<WithDrawRecordBean> withDrawRecord(@Body Map<String, Object> param);

    @GET("/order-service/zfbAuth/authConfig")
    Observable<AuthConfigBean> getAliAuthConfig();

    @POST("/order-service/zfbAuth/authZfb")
    Observable<BaseResponse> authZfb(@Body Map<String, Object> args);
}
