/*
 * Stand-in for the 7moor customer-service chat SDK (com.m7.imkfsdk, not served by any registry): a
 * customer-service chat service, so it only lets the app's code run. No chat server is reached.
 */
package com.m7.imkfsdk;

import android.app.Activity;
import android.util.Log;

public class KfStartHelper {
    private static final String TAG = "KfStartHelper";
    private boolean log;

    public KfStartHelper(Activity activity) {
    }

    /** The real SDK connects with the access id and opens the chat; here the chat is not available. */
    public void initSdkChat(String accessId, String userName, String userId) {
        if (log) {
            Log.i(TAG, "customer-service chat not available (user " + userId + ")");
        }
    }

    public void openLog() {
        log = true;
    }
}
