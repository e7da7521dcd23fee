/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served by any registry): a payment
 * service, so it only lets the app's code run. It answers unpaid (the user cancelled, "6001");
 * only a test's own call to answerNext may make it answer another status, such as paid ("9000").
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String nextStatus;

    public PayTask(Activity activity) {
    }

    /** Test hook: the next payV2 answers this resultStatus instead of "6001". */
    public static void answerNext(String resultStatus) {
        nextStatus = resultStatus;
    }

    /** Blocks like the real call, so callers run it off the main thread; answers the result map. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // No payment is made from orderInfo here, unlike the real SDK.
        String status = nextStatus == null ? "6001" : nextStatus;
        nextStatus = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "9000".equals(status) ? "" : "用户取消");
        result.put("result", "9000".equals(status) ? orderInfo : "");
        return result;
    }
}
