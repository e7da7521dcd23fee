/*
 * Sets up the customer-service chat SDK for an activity, identifying the user by the phone and
 * userId saved in SPUtils.
 */
package me.jessyan.armscomponent.commonsdk.im;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.m7.imkfsdk.KfStartHelper;

/**
 * des: 七陌工具类
 */
public class ImUtil {

    /**
     * 七陌客服
     */
    public static void initIM(Activity context) {
        // A new helper is built on each call, and a missing phone or userId is passed as an empty
        // string.
        KfStartHelper helper = new KfStartHelper(context);
        // 初始化
        helper.initSdkChat("YOUR_ACCESS_ID",   // 接入号 id
                SPUtils.getInstance().getString("phone", ""),   // 用户名
                SPUtils.getInstance().getString("userId", "")    // 用户 id
        );
        helper.openLog();
    }

}
