// Stand-in for the YCVideoPlayer library (org.calravio.ycvideoplayerlib, not served by any registry), written from the app's calls.
package org.calravio.ycvideoplayerlib.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Process;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import org.calravio.ycvideoplayerlib.controller.AbsVideoPlayerController;
import org.calravio.ycvideoplayerlib.inter.player.InterVideoPlayer;

/**
 * Plays one video with Android's MediaPlayer on a TextureView, with a controller laid over it that
 * is told every state change (the STATE_* values). Unless told otherwise it goes on from where the
 * same address was left last time in this process.
 */
public class VideoPlayer extends FrameLayout implements InterVideoPlayer, TextureView.SurfaceTextureListener {
    public static final int STATE_ERROR = -1, STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PREPARED = 2,
            STATE_PLAYING = 3, STATE_PAUSED = 4, STATE_BUFFERING_PLAYING = 5, STATE_BUFFERING_PAUSED = 6,
            STATE_COMPLETED = 7;
    /**
     * Positions live only in this static map, so they are lost when the process ends; the real
     * library saves them in SharedPreferences, where they outlast a restart.
     */
    private static final Map<String, Long> LAST_POSITIONS = new HashMap<>();

    private MediaPlayer mediaPlayer;
    private TextureView textureView;
    private Surface surface;
    private AbsVideoPlayerController controller;
    private String url;
    private Map<String, String> headers;
    private int state = STATE_IDLE;
    private boolean continueFromLastPosition = true;
    private long skipTo;
    private int bufferPercentage;
    private long lastRxBytes = -1, lastRxTime;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(AbsVideoPlayerController controller) {
        removeView(this.controller);
        this.controller = controller;
        controller.reset();
        controller.setVideoPlayer(this);
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public AbsVideoPlayerController getController() {
        return controller;
    }

    public void continueFromLastPosition(boolean continueFromLastPosition) {
        this.continueFromLastPosition = continueFromLastPosition;
    }

    public int getCurrentState() {
        return state;
    }

    @Override
    public void start() {
        if (state == STATE_IDLE) {
            open();
        }
    }

    @Override
    public void start(long position) {
        skipTo = position;
        start();
    }

    @Override
    public void restart() {
        if (state == STATE_PAUSED || state == STATE_BUFFERING_PAUSED) {
            mediaPlayer.start();
            changeState(state == STATE_PAUSED ? STATE_PLAYING : STATE_BUFFERING_PLAYING);
        } else if (state == STATE_COMPLETED || state == STATE_ERROR) {
            mediaPlayer.reset();
            open();
        }
    }

    @Override
    public void pause() {
        if (state == STATE_PLAYING || state == STATE_BUFFERING_PLAYING) {
            mediaPlayer.pause();
            changeState(state == STATE_PLAYING ? STATE_PAUSED : STATE_BUFFERING_PAUSED);
        }
    }

    @Override
    public void releasePlayer() {
        if (mediaPlayer != null) {
            if (state != STATE_COMPLETED && state >= STATE_PREPARED) {
                LAST_POSITIONS.put(url, getCurrentPosition());
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = STATE_IDLE;
    }

    private void open() {
        if (textureView == null) {
            textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(this);
            addView(textureView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mediaPlayer == null) {
            // This stub always uses Android's MediaPlayer and never asks for audio focus; the real
            // VideoPlayer uses an IjkMediaPlayer unless told otherwise and requests audio focus
            // when it starts.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(mp -> onPrepared());
            mediaPlayer.setOnCompletionListener(mp -> {
                LAST_POSITIONS.remove(url);
                changeState(STATE_COMPLETED);
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                changeState(STATE_ERROR);
                return true;
            });
            mediaPlayer.setOnInfoListener((mp, what, extra) -> onInfo(what));
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferPercentage = percent);
        }
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.prepareAsync();
            changeState(STATE_PREPARING);
        } catch (Exception e) {
            changeState(STATE_ERROR);
        }
    }

    private void onPrepared() {
        changeState(STATE_PREPARED);
        mediaPlayer.start();
        Long last = LAST_POSITIONS.get(url);
        long position = skipTo != 0 ? skipTo : continueFromLastPosition && last != null ? last : 0;
        skipTo = 0;
        if (position > 0) {
            mediaPlayer.seekTo((int) position);
        }
        // STATE_PLAYING is reported as soon as start() returns; the real player reports it only
        // when the first video frame starts rendering.
        changeState(STATE_PLAYING);
    }

    private boolean onInfo(int what) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (state == STATE_PLAYING || state == STATE_PAUSED) {
                changeState(state == STATE_PLAYING ? STATE_BUFFERING_PLAYING : STATE_BUFFERING_PAUSED);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (state == STATE_BUFFERING_PLAYING || state == STATE_BUFFERING_PAUSED) {
                changeState(state == STATE_BUFFERING_PLAYING ? STATE_PLAYING : STATE_PAUSED);
            }
        }
        return true;
    }

    /**
     * Only play states are reported, because this stub has no full-screen or small-window mode;
     * onPlayModeChanged is never called, whereas the real player calls it on entering or leaving
     * full screen.
     */
    private void changeState(int newState) {
        state = newState;
        if (controller != null) {
            controller.onPlayStateChanged(newState);
        }
    }

    @Override
    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    @Override
    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    @Override
    public boolean isBufferingPlaying() {
        return state == STATE_BUFFERING_PLAYING;
    }

    @Override
    public boolean isBufferingPaused() {
        return state == STATE_BUFFERING_PAUSED;
    }

    /** Position and length are known once the video is prepared (0 before). */
    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null || state < STATE_PREPARED ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null || state < STATE_PREPARED ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    /** Received bytes per second since the previous call, from the system's traffic count of this app. */
    @Override
    public long getTcpSpeed() {
        long rx = TrafficStats.getUidRxBytes(Process.myUid());
        long now = SystemClock.elapsedRealtime();
        // This counts every byte the app receives, not only the video's; the real getTcpSpeed asks
        // IjkMediaPlayer for the player's own speed.
        long speed = lastRxBytes < 0 || rx < 0 || now <= lastRxTime ? 0 : (rx - lastRxBytes) * 1000 / (now - lastRxTime);
        lastRxBytes = rx;
        lastRxTime = now;
        return speed;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
