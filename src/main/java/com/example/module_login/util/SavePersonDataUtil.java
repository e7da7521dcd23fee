/*
 * Stores the logged-in user's id, token and binding flag in the default SPUtils store and sets
 * IS_LOGIN to true. It then posts a VipUpdateBean on the default EventBus under the tag 更新Vip.
 */
package com.example.module_login.util;

import com.blankj.utilcode.util.SPUtils;
import com.example.module_login.mvp.model.entity.LoginBean;

import me.jessyan.armscomponent.commonsdk.VipUpdateBean;
import me.jessyan.autosize.utils.LogUtils;

import org.simple.eventbus.EventBus;

public class SavePersonDataUtil {
    public static void saveData(LoginBean.Data data) {
        try {
            // A null data throws here before any key is written, so the catch below logs it and
            // nothing is saved.
            SPUtils.getInstance().put("userId", data.userId);
            SPUtils.getInstance().put("token",data.token);
            SPUtils.getInstance().put("isWxBinding",data.isBinding);
            SPUtils.getInstance().put("IS_LOGIN",true);
            // Reached only if all four puts succeed, so no event is posted after a failed write.
            EventBus.getDefault().post(new VipUpdateBean(),"更新Vip");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.toString());
        }
    }
}
