// Stand-in for the YCVideoPlayer library (org.calravio.ycvideoplayerlib, not served by any registry), written from the app's calls.
package org.calravio.ycvideoplayerlib.inter.listener;

/** Told when the network changes while the player runs. */
public interface OnVideoNetChangeListener {
    void onUnConnected();

    void onMobil();

    void onWifi();
}
