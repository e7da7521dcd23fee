/*
 * Wraps the upload response. The address is read only through getData, and the code and message
 * come from BaseResponse.
 */
package com.example.module_requestionandfeedback.mvp.model.entity;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

/**
 * 图片上传的返回, data 为图片的网络地址
 */
public class UploadImgBean extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
