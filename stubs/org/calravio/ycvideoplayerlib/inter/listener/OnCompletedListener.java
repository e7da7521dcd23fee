// Stand-in for the YCVideoPlayer library (org.calravio.ycvideoplayerlib, not served by any registry), written from the app's calls.
package org.calravio.ycvideoplayerlib.inter.listener;

/** Told when the video has played to its end. */
public interface OnCompletedListener {
    void onCompleted();
}
