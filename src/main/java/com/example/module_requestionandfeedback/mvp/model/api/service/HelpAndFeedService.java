/*
 * Declares the two Retrofit endpoints behind the feedback model: a multipart image upload and a
 * feedback post with a JSON body, each returning an RxJava Observable.
 */
package com.example.module_requestionandfeedback.mvp.model.api.service;

import com.example.module_requestionandfeedback.mvp.model.entity.UploadImgBean;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface HelpAndFeedService {

    /**
     * Each map entry becomes a separate multipart part, named by its key.
     */
    @Multipart
    @POST("/category-service/upload/oss/image")
    Observable<UploadImgBean> uploadImg(@PartMap Map<String, RequestBody> params);

    @POST("/user-service/feedback/add")
    Observable<BaseResponse> postFeedback(@Body Map<String, Object> args);
}
