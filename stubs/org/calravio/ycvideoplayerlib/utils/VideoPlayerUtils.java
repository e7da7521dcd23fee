// Stand-in for the YCVideoPlayer library (org.calravio.ycvideoplayerlib, not served by any registry), written from the app's calls.
package org.calravio.ycvideoplayerlib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network check used before replaying after an error. */
public final class VideoPlayerUtils {
    private VideoPlayerUtils() {
    }

    /** Whether some network is connected now. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
