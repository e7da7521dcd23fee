/*
 * Holds two image references under one data object; neither has a setter, so both stay null until
 * something fills the fields.
 */
package me.jessyan.armscomponent.pingliu.mvp.model.entity;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

/**
 * 我的页面的图片: 会员权益卡 (rightsImg) 与邀请有礼 (inviteImg)
 */
public class MinBannerBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String rightsImg;
        private String inviteImg;

        public String getRightsImg() {
            return rightsImg;
        }

        public String getInviteImg() {
            return inviteImg;
        }
    }
}
