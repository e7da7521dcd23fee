// Stand-in for the YCVideoPlayer library (org.calravio.ycvideoplayerlib, not served by any registry), written from the app's calls.
package org.calravio.ycvideoplayerlib.utils;

import android.util.Log;

/** The player's log. */
public final class VideoLogUtil {
    private VideoLogUtil() {
    }

    public static void i(String message) {
        Log.i("VideoPlayer", message);
    }
}
