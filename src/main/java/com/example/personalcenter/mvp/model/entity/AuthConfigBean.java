/*
 * Adds to BaseResponse a Data holder carrying one authInfo string, readable through getters only.
 */
package com.example.personalcenter.mvp.model.entity;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

/**
 * 支付宝授权配置: 服务端拼好并签名的授权信息 (authInfo)
 */
public class AuthConfigBean extends BaseResponse {

    /**
     * Null until filled reflectively; nothing here assigns it.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String authInfo;

        public String getAuthInfo() {
            return authInfo;
        }
    }
}
