// Stand-in for the YCVideoPlayer library (org.calravio.ycvideoplayerlib, not served by any registry), written from the app's calls.
package org.calravio.ycvideoplayerlib.inter.player;

import java.util.Map;

/** What a controller can ask of its player. */
public interface InterVideoPlayer {
    /** The address (and request headers, or null) of the video to play. */
    void setUp(String url, Map<String, String> headers);

    /** Opens and plays the video when the player is idle. */
    void start();

    /** Opens and plays the video from the position (milliseconds). */
    void start(long position);

    /** Resumes after a pause; replays after the end or an error. */
    void restart();

    void pause();

    void releasePlayer();

    boolean isIdle();

    boolean isPlaying();

    boolean isPaused();

    boolean isBufferingPlaying();

    boolean isBufferingPaused();

    long getCurrentPosition();

    long getDuration();

    int getBufferPercentage();

    /** Bytes per second this app is receiving now; 0 while unknown. */
    long getTcpSpeed();
}
