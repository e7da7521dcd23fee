// Stand-in for the YCVideoPlayer library (org.calravio.ycvideoplayerlib, not served by any registry), written from the app's calls.
package org.calravio.ycvideoplayerlib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Battery broadcasts for the controller's full-screen bar. The app's controller has no such bar and
 * never registers it, so the broadcast is not passed on.
 */
public class BatterReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
