/*
 * Stand-in for the Umeng share/auth SDK (com.umeng.socialize, not served by any registry): a
 * sign-in service, so it only lets the app's code run. Written from the app's calls.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * getPlatformInfo answers, for WeChat, one made-up WeChat identity (openid, unionid, name) that is
 * created on first use and kept per install, delivered on the main thread.
 */
public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;
    private static final String PREFS = "umeng_standin_identity";

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // The platform is not checked, so every platform gets the same made-up identity, unlike
        // the SDK, which asks that platform for it.
        Map<String, String> data = identity();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    private Map<String, String> identity() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains("unionid")) {
            String id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit()
                    .putString("openid", "o" + id.substring(0, 27))
                    .putString("unionid", "u" + id.substring(4, 31))
                    .putString("name", "微信用户" + id.substring(0, 4))
                    .apply();
        }
        Map<String, String> data = new HashMap<>();
        for (String key : new String[]{"openid", "unionid", "name"}) {
            data.put(key, prefs.getString(key, ""));
        }
        return data;
    }
}
