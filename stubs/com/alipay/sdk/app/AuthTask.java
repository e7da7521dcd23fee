/*
 * Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk, not served by any registry): a sign-in
 * service, so it only lets the app's code run. It answers not authorised (the user cancelled,
 * "6001"); only a test's own call to authoriseNext may make it answer authorised.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static volatile String nextAuthCode;

    public AuthTask(Activity activity) {
    }

    /** Test hook: the next authV2 answers authorised ("9000") with this auth_code. */
    public static void authoriseNext(String authCode) {
        nextAuthCode = authCode;
    }

    /** Blocks like the real call; answers resultStatus, memo and result ("k=v&k=v", with auth_code). */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        // authInfo is ignored here; the real SDK signs in with it.
        String code = nextAuthCode;
        nextAuthCode = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", code == null ? "6001" : "9000");
        result.put("memo", code == null ? "用户取消" : "");
        result.put("result", code == null ? "" : "success=true&result_code=200&auth_code=" + code);
        return result;
    }
}
