/*
 * Builds a new HashMap of common request fields from the stored phone, userId and deviceToken,
 * plus a fixed deviceType.
 */
package me.jessyan.armscomponent.commonsdk.response;

import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建Map中的基本参数
 */
public class BasicMapParams {

    public static Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        String phone = SPUtils.getInstance().getString("phone", "");
        String userId = SPUtils.getInstance().getString("userId", "");
        // With no stored token, the fallback is the current time in milliseconds as text, so it
        // differs on each call.
        String deviceToken = SPUtils.getInstance().getString("deviceToken", "" + System.currentTimeMillis());
        params.put("phone", phone);
        // deviceType is stored as the Integer 1, not as a string.
        params.put("deviceType", 1);
        params.put("userId", userId);
        params.put("deviceToken", deviceToken);
        return params;
    }


}
