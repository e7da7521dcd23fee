// Stand-in for the YCVideoPlayer library (org.calravio.ycvideoplayerlib, not served by any registry), written from the app's calls.
package org.calravio.ycvideoplayerlib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Receives connectivity broadcasts and tells its listener whether the network is now Wi-Fi, mobile or none. */
public class NetChangedReceiver extends BroadcastReceiver {
    private onNetChange listener;

    public interface onNetChange {
        void onMobil();

        void onWifi();

        void onUnConnected();
    }

    public void setOnNetChange(onNetChange listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            listener.onUnConnected();
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            listener.onWifi();
        } else {
            listener.onMobil();
        }
    }
}
