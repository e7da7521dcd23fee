/*
 * Lists the keys under which user and login data are cached in shared preferences, many of them
 * after a successful login.
 */
package me.jessyan.armscomponent.commonsdk.core;

public interface SpKey {
    String ACCESS_TOKEN = "accessToken";//access_token值  登录返回的accessToken，调用接口时放在接口的请头部
    String DEVICE_TYPE_INT= "deviceType";//设备类型，1：Android；2：IOS
    String DEVICE_TOKEN = "deviceToken";//推送设备号Token，初始传0,验证码登录返回的deviceToken
    String IS_LOGIN = "IS_LOGIN";//是否登录
    String USER_ID = "userId";//登录返回的userId
    /**
     * GlobalHttpHandlerImpl reads this key and USER_ID on every request and sends non-empty values
     * as the token and userId headers.
     */
    String TOKEN= "token";//接口头部，登陆成功后赋值
    String IS_BINDING_WX_INT= "isWxBinding";//是否绑定，0：未绑定，1：已绑定---登录成功后缓存
    String HEAD_ICON= "headIcon";//头像(空白时用默认头像)----登录成功后缓存
    String NICK_NAME= "nickName";//昵称(可空)----登录成功后缓存
    String PHONE_STR= "phone";//手机号----登录成功后缓存
    String UNION_ID= "unionId";//对应微信返回的id----登录成功后缓存
    String INVITE_CODE= "invitationCode";//邀请码
    String VIP_LEVEL_KEY_INT = "isVip";
    String GRADE_INT = "grade";//等级
    String USER_ACCOUNT = "userAccount";//账号
    String WX_NAME = "wxName";//微信昵称
    String USER_AUTHENTICATION_STATUS_INT = "authenticationStatus";//认证状态

    String isFirst = "isFirst";
}
