/*
 * Lists the string keys that screens use to put and read values in Intents or Bundles when they
 * pass data to each other. Sender and receiver must use the same constant.
 */
package me.jessyan.armscomponent.commonsdk.core;

/**
 * 交互的时候传递的Key
 */
public interface BundKey {
    String DO_WHAT="doWhat";
    String PRODUCT_ID="productId";//商品Id
    String PHONE_NUMBER="phone";//手机号
    String OPEN_ID = "openId";
    String UNION_ID = "unionId";
    String LOGIN_TYPE="loginType";//类型
    String IS_BINDING_KEY = "IS_BINDING_KEY";
    String LOGIN_FROM = "loginFrom";
    String INVITATION_CODE = "invitationCode";//邀请码
    String ORDER_NO="orderNo";//订单号
    String PAY_RESULT_STATUS="isPaySuccess";//支付结果状态，是否支付成功
    String PUBLIC_WEBVIEW_URL = "webView";
    String PAY_STATUS = "payStatus";//支付状态
    String TYPE = "type";//支付宝type==1    微信type==2
    String MAIN_SELECT = "MAIN_SELECT";
    String PRODUCT_ITEM = "productItem";
    /**
     * This is the same string as SpKey.WX_NAME, but that key names preferences data while this one
     * names Bundle data.
     */
    String WX_NAME = "wxName";//微信名称
    String VIDEO_KEY = "video";//视频
    String CLOCK_COUNT = "clockCount";//打卡信息
    String SUBJECT_ITEM = "subjectStr";
}
