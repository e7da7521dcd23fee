// Stand-in for the YCVideoPlayer library (org.calravio.ycvideoplayerlib, not served by any registry), written from the app's calls.
package org.calravio.ycvideoplayerlib.inter.listener;

/** Told, about once a second while the video plays, its position and its length (milliseconds). */
public interface onTimeListener {
    void onDurationTime(long startTime, long durationTime);
}
