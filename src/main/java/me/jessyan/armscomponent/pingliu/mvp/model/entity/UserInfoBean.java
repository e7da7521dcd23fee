/*
 * Response holder with one data object describing a user: phone, WeChat and Alipay binding, VIP
 * status and grade, and display fields. Only invitationCode can be changed from outside.
 */
package me.jessyan.armscomponent.pingliu.mvp.model.entity;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

/**
 * 用户信息
 */
public class UserInfoBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String phone;
        /**
         * Public, unlike its neighbours, so it can be read or overwritten directly as well as
         * through getInvitationCode.
         */
        public String invitationCode;
        /**
         * The three is-flags are ints, not booleans; this class gives no meaning to particular
         * values, and each reads 0 when unset.
         */
        private int isWxBinding;
        private int isVip;
        private String headIcon;
        private String nickName;
        private String unionId;
        private String wxName;
        private int grade;
        private int isAliPay;
        private String aliPayAccount;

        public String getPhone() {
            return phone;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public int getIsWxBinding() {
            return isWxBinding;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getHeadIcon() {
            return headIcon;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getWxName() {
            return wxName;
        }

        public int getGrade() {
            return grade;
        }

        public int getIsAliPay() {
            return isAliPay;
        }

        public String getAliPayAccount() {
            return aliPayAccount;
        }
    }
}
