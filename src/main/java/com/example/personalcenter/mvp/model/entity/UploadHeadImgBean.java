/*
 * Adds one data string to BaseResponse; with no setter, only reflection fills it.
 */
package com.example.personalcenter.mvp.model.entity;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

/**
 * 上传图片的结果, data 为图片地址
 */
public class UploadHeadImgBean extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
