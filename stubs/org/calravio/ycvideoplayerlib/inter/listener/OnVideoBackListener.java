// Stand-in for the YCVideoPlayer library (org.calravio.ycvideoplayerlib, not served by any registry), written from the app's calls.
package org.calravio.ycvideoplayerlib.inter.listener;

/** A back-button listener the controller keeps; the app never gives it one, so it has no calls. */
public interface OnVideoBackListener {
}
