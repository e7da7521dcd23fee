// Stand-in for the YCVideoPlayer library (org.calravio.ycvideoplayerlib, not served by any registry), written from the app's calls.
package org.calravio.ycvideoplayerlib.inter.listener;

/** Told when the player returns to its normal (not full-screen) mode. */
public interface OnPlayerTypeListener {
    void onNormal();
}
