/*
 * Holds user profile fields with defaults: empty strings, 0 for the int flags and grade, and null
 * for invitationCode.
 */
package me.jessyan.armscomponent.commonsdk.response.login;

/**
 * des: 用户信息JavaBean
 *
 */
public class UserInfoItem {

    public String phone="";
    public String invitationCode;// 邀请码
    public int isWxBinding = 0 ;
    public int isVip = 0 ; //是否是vip
    public String headIcon = "" ;
    public String nickName = "" ;
    public String unionId = "" ;
    public String wxName = "";
    public int grade=0; // 年级
}
