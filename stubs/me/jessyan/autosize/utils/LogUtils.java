// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry), written from the app's calls.
package me.jessyan.autosize.utils;

import android.util.Log;

/**
 * The library's log helper: only the error log that the app calls.
 */
public class LogUtils {
    private static final String TAG = "AndroidAutoSize";

    public static void e(String message) {
        // Always logs, unlike AutoSize, which logs only with debug on.
        Log.e(TAG, message);
    }
}
