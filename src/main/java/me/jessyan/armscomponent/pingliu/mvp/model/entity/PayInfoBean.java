package me.jessyan.armscomponent.pingliu.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

/**
 * Answer of the pay calls (order pay, VIP pay): the Alipay order string or the WeChat pay
 * parameters; also the "切换订单" event, whose checkType is the Orders sub-tab to show.
 */
public class PayInfoBean extends BaseResponse {

    /**
     * Set only for the order-switch event; in a pay response it stays 0.
     */
    private int checkType;
    private DataBean data;

    /**
     * code and message are the inherited BaseResponse fields, exposed here for callers.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String alipayStr;
        /**
         * Despite its name, this holds all the WeChat parameters; the bean's own nonceStr field is
         * the random string.
         */
        private NonceStrBean nonceStr;

        public String getAlipayStr() {
            return alipayStr;
        }

        public NonceStrBean getNonceStr() {
            return nonceStr;
        }
    }

    /** WeChat Pay's parameters, as the server names them ({@code package} is a Java keyword). */
    public static class NonceStrBean {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timeStamp;
        private String sign;
        /**
         * The server key is "package", so keep this annotation if the field is renamed.
         */
        @SerializedName("package")
        private String packageX;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public String getPackageX() {
            return packageX;
        }
    }
}
