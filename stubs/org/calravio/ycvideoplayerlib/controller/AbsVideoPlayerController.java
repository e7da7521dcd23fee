// Stand-in for the YCVideoPlayer library (org.calravio.ycvideoplayerlib, not served by any registry), written from the app's calls.
package org.calravio.ycvideoplayerlib.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.calravio.ycvideoplayerlib.inter.player.InterVideoPlayer;

/**
 * The controls laid over a VideoPlayer: told the player's state and mode changes, and, while its
 * timers run, asked once a second (on the main thread) to show the progress and the network speed.
 */
public abstract class AbsVideoPlayerController extends FrameLayout {
    private static final long TICK_MS = 1000;

    protected InterVideoPlayer mVideoPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            handler.postDelayed(this, TICK_MS);
        }
    };
    private final Runnable netSpeedTick = new Runnable() {
        @Override
        public void run() {
            updateNetSpeedProgress();
            handler.postDelayed(this, TICK_MS);
        }
    };

    public AbsVideoPlayerController(Context context) {
        super(context);
    }

    public void setVideoPlayer(InterVideoPlayer player) {
        mVideoPlayer = player;
    }

    protected void startUpdateProgressTimer() {
        cancelUpdateProgressTimer();
        handler.post(progressTick);
    }

    protected void cancelUpdateProgressTimer() {
        handler.removeCallbacks(progressTick);
    }

    protected void startUpdateNetSpeedTimer() {
        cancelUpdateNetSpeedTimer();
        handler.post(netSpeedTick);
    }

    protected void cancelUpdateNetSpeedTimer() {
        handler.removeCallbacks(netSpeedTick);
    }

    public abstract void setTitle(String text);

    public abstract void setLength(long length);

    public abstract void setLength(String length);

    public abstract void setLoadingType(int loadingType);

    public abstract ImageView imageView();

    public abstract void setImage(@DrawableRes int imageRes);

    public abstract void setCenterPlayer(boolean isHide, @DrawableRes int drawable);

    public abstract void setHideTime(long hideTime);

    public abstract void setTopPadding(float paddingTop);

    public abstract void setTvAndAudioVisibility(boolean isEnabled, boolean isDark);

    public abstract void setTopVisibility(boolean isEnabled);

    /** The player's new state, VideoPlayer.STATE_*. */
    public abstract void onPlayStateChanged(int playState);

    public abstract void onPlayModeChanged(int playMode);

    /** Back to the look before playing. */
    public abstract void reset();

    /** Stops the timers and gives up what the controller registered. */
    public abstract void destroy();

    public abstract boolean getLock();

    public abstract void onBatterStateChanged(int status);

    protected abstract void showChangePosition(long duration, int newPositionProgress);

    protected abstract void hideChangePosition();

    protected abstract void showChangeVolume(int newVolumeProgress);

    protected abstract void hideChangeVolume();

    protected abstract void showChangeBrightness(int newBrightnessProgress);

    protected abstract void hideChangeBrightness();

    protected abstract void updateNetSpeedProgress();

    protected abstract void updateProgress();
}
