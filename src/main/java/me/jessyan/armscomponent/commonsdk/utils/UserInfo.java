/*
 * Writes a user's profile fields into the default SPUtils preference store and resets them on
 * logout. clearUserInfo overwrites each key with false, an empty string or 0 rather than removing
 * it, then posts a tagged EventBus event. saveUserInfo writes only profile keys and never touches
 * IS_LOGIN, token or userId.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import com.blankj.utilcode.util.SPUtils;

import me.jessyan.armscomponent.commonsdk.VipUpdateBean;
import me.jessyan.armscomponent.commonsdk.response.login.UserInfoItem;

import org.simple.eventbus.EventBus;

public class UserInfo {

    public static void clearUserInfo(){
        SPUtils.getInstance().put("IS_LOGIN",false);
        SPUtils.getInstance().put("token","");
        SPUtils.getInstance().put("userId","");
        // isVip and isWxBinding are stored as ints, so readers see 0 after a clear, not a missing
        // key.
        SPUtils.getInstance().put("isVip",0);
        SPUtils.getInstance().put("nickName","");
        SPUtils.getInstance().put("grade","");
        SPUtils.getInstance().put("wxName","");
        SPUtils.getInstance().put("isWxBinding",0);
        SPUtils.getInstance().put("phone","");

        SPUtils.getInstance().put("unionId","");
        // Posted under a string tag, so only subscribers registered for that tag receive it.
        EventBus.getDefault().post(new VipUpdateBean(),"更新Vip");
    }


    public static void saveUserInfo(UserInfoItem item) {
        // The value types come from UserInfoItem and must match the types readers use for the same
        // keys.
        SPUtils.getInstance().put("isVip",item.isVip);
        SPUtils.getInstance().put("nickName",item.nickName);
        SPUtils.getInstance().put("grade",item.grade);
        SPUtils.getInstance().put("wxName",item.wxName);
        SPUtils.getInstance().put("isWxBinding",item.isWxBinding);
        SPUtils.getInstance().put("phone",item.phone);

        SPUtils.getInstance().put("unionId",item.unionId);
        SPUtils.getInstance().put("invitationCode",item.invitationCode);
    }



}
