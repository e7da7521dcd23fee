package com.example.personalcenter.mvp.model.entity;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

/**
 * 支付宝授权配置: pid, appId 与签名用的私钥 (PKCS8, Base64)
 */
public class AuthConfigBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String pid;
        private String appId;
        private String privateKey;

        public String getPid() {
            return pid;
        }

        public String getAppId() {
            return appId;
        }

        public String getPrivateKey() {
            return privateKey;
        }
    }
}
