/*
 * Stand-in for the Umeng share/auth SDK (com.umeng.socialize, not served by any registry): a
 * sign-in/share service, so it only lets the app's code run. Written from the app's calls.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen WeChat calls back into after a sign-in or share. The WeChat app is never reached
 * here, so there is no answer to hand on: it closes at once.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
