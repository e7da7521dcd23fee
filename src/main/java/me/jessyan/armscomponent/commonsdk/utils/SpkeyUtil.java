/*
 * Reads login and VIP status from the default SPUtils store, defaulting to not logged in and not
 * VIP.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import com.blankj.utilcode.util.SPUtils;

public class SpkeyUtil {

    /** 是否用户已登录 */
    public static boolean isLogin() {
        return SPUtils.getInstance().getBoolean("IS_LOGIN", false);
    }

    /**
     * 用户是否为VIP
     */
    public static boolean isVip() {
        int isVip = SPUtils.getInstance().getInt("isVip", 0);
        // Any stored isVip above 0 counts as VIP, while 0 or a negative value does not.
        return isVip > 0 ? true : false;
    }

}
