/*
 * Overlays a video player with a cover image, a centre start button, a loading panel, an error
 * panel with retry and a bottom progress bar, and switches them as the player reports state
 * changes through onPlayStateChanged. Building it inflates the layout, binds views and registers a
 * connectivity receiver whose callbacks go to the optional net-change listener. setClarity and
 * setVideoPlayer may come in either order, and each loads the default clarity's URL once both are
 * present. Completion and destroy unregister the receivers, and the inherited progress and
 * net-speed timer calls are started and cancelled in pairs across states.
 */
package org.calravio.ycvideoplayerlib.controller;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.calravio.ycvideoplayerlib.R;
import org.calravio.ycvideoplayerlib.dialog.ChangeClarityDialog;
import org.calravio.ycvideoplayerlib.dialog.VideoClarity;
import org.calravio.ycvideoplayerlib.inter.listener.OnClarityChangedListener;
import org.calravio.ycvideoplayerlib.inter.listener.OnCompletedListener;
import org.calravio.ycvideoplayerlib.inter.listener.OnPlayOrPauseListener;
import org.calravio.ycvideoplayerlib.inter.listener.OnPlayerTypeListener;
import org.calravio.ycvideoplayerlib.inter.listener.OnVideoBackListener;
import org.calravio.ycvideoplayerlib.inter.listener.OnVideoNetChangeListener;
import org.calravio.ycvideoplayerlib.inter.listener.onTimeListener;
import org.calravio.ycvideoplayerlib.inter.player.InterVideoPlayer;
import org.calravio.ycvideoplayerlib.player.VideoPlayer;
import org.calravio.ycvideoplayerlib.receiver.BatterReceiver;
import org.calravio.ycvideoplayerlib.receiver.NetChangedReceiver;
import org.calravio.ycvideoplayerlib.utils.VideoLogUtil;
import org.calravio.ycvideoplayerlib.utils.VideoPlayerUtils;

/**
 * 自定义的播放器控制器
 */
public class MyPlayerController extends AbsVideoPlayerController implements View.OnClickListener {

    /**
     * View references are bound once in initFindViewById during construction and are dereferenced
     * elsewhere without null checks, so the inflated layout must contain every one of these ids.
     */
    private ImageView mCenterStart;
    private ImageView mImage;
    private LinearLayout mLoading;
    private TextView mLoadText;
    private LinearLayout mError;
    private TextView mTvError;
    private LinearLayout mLine;
    private ProgressBar mPbPlayBar;
    private TextView mRetry;



    /**
     * Created anew on each registerBatterReceiver call and unregistered through
     * hasRegisterBatteryReceiver, so the flag and this field must change together.
     */
    private BroadcastReceiver mBatterReceiver;
    private OnVideoBackListener mBackListener;
    private OnCompletedListener mOnCompletedListener;
    private OnPlayerTypeListener mOnPlayerTypeListener;
    private onTimeListener mOnTimeListener;
    private OnPlayOrPauseListener mOnPlayOrPauseListener;
    private OnVideoNetChangeListener mOnVideoNetChangeListener;
    private ProgressBar pbLoadingRing;
    private ProgressBar pbLoadingQq;

    /**
     * 切换分辨率的对话框
     */
    private ChangeClarityDialog mClarityDialog;
    /**
     * Stored only when setClarity receives more than one entry; defaultClarityIndex is not
     * range-checked and must be a valid index into this list.
     */
    private List<VideoClarity> clarities;
    private int defaultClarityIndex;

    /**
     * Every receiver registration and unregistration goes through this context, so registering and
     * unregistering use the same object.
     */
    private Context mContext;
    private CountDownTimer mDismissTopBottomCountDownTimer;
    private NetChangedReceiver netChangedReceiver;
    /**
     * Registration flags keep register and unregister calls paired; without them a second
     * unregisterReceiver would throw IllegalArgumentException.
     */
    private boolean hasRegisterNetReceiver;
    private boolean hasPauseReceiver;
    private boolean hasRegisterBatteryReceiver;

    /**
     * Construction inflates the views and registers the network receiver right away, so the
     * receiver is live from the moment this controller exists.
     */
    public MyPlayerController(Context context) {
            super(context);
            mContext = context;
            init();
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // ProgressBar.isAnimating exists only from API 26, so older versions skip clearing the
        // spinner animations on detach.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (pbLoadingRing.isAnimating()) {
                pbLoadingRing.clearAnimation();
            }

            if (pbLoadingQq.isAnimating()) {
                pbLoadingQq.clearAnimation();
            }
        }
    }

    private void registerNetChangedReceiver() {
        if (!hasRegisterNetReceiver) {
            // The receiver object and its callback are built and registered only while the field
            // is still null.
            if (netChangedReceiver == null) {
                netChangedReceiver = new NetChangedReceiver();
                final IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                mContext.registerReceiver(netChangedReceiver, filter);
                VideoLogUtil.i("注册网络监听广播");
                // Each callback reads mOnVideoNetChangeListener when the event arrives, so the
                // listener can be set after construction; while it is null, network changes are
                // dropped.
                netChangedReceiver.setOnNetChange(new NetChangedReceiver.onNetChange() {
                    @Override
                    public void onMobil() {
                        if (mOnVideoNetChangeListener != null) {
                            mOnVideoNetChangeListener.onMobil();
                        }
                    }

                    @Override
                    public void onWifi() {
                        if (mOnVideoNetChangeListener != null) {
                            mOnVideoNetChangeListener.onWifi();
                        }
                    }

                    @Override
                    public void onUnConnected() {
                        if (mOnVideoNetChangeListener != null) {
                            mOnVideoNetChangeListener.onUnConnected();
                        }
                    }
                });
            }
            hasRegisterNetReceiver = true;
        }
    }

    private void unRegisterNetChangedReceiver() {
        // Unregistering needs the flag; it is then cleared even when no receiver object exists, so
        // a repeated call does nothing.
        if (hasRegisterNetReceiver) {
            if (netChangedReceiver != null) {
                mContext.unregisterReceiver(netChangedReceiver);
                VideoLogUtil.i("解绑注册网络监听广播");
            }
            hasRegisterNetReceiver = false;
        }
    }

    private void registerBatterReceiver() {
        // The flag stops a second registration, which would leave an extra receiver registered on
        // the context.
        if (!hasRegisterBatteryReceiver) {
            mBatterReceiver = new BatterReceiver();
            mContext.registerReceiver(mBatterReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            hasRegisterBatteryReceiver = true;
            VideoLogUtil.i("注册电池监听广播");
        }
    }

    private void unRegisterBatterReceiver() {
        if (hasRegisterBatteryReceiver) {
            mContext.unregisterReceiver(mBatterReceiver);
            hasRegisterBatteryReceiver = false;
            VideoLogUtil.i("解绑电池监听广播");
        }
    }

    private void init() {
        // Order matters: inflation must come before findViewById, and binding must come before
        // initListener, which calls methods on mCenterStart and mRetry.
        LayoutInflater.from(mContext).inflate(R.layout.my_video_player_layout, this, true);
        initFindViewById();
        initListener();
        registerNetChangedReceiver();
    }

    private void initFindViewById() {
        mCenterStart = findViewById(R.id.center_start);
        mImage = findViewById(R.id.image);
        mRetry = findViewById(R.id.retry);
        mLoading = findViewById(R.id.loading);
        pbLoadingRing = findViewById(R.id.pb_loading_ring);
        pbLoadingQq = findViewById(R.id.pb_loading_qq);
        mLoadText = findViewById(R.id.load_text);
        mError = findViewById(R.id.error);
        mTvError = findViewById(R.id.tv_error);
        mLine = findViewById(R.id.line);
        mPbPlayBar = findViewById(R.id.pb_play_bar);
    }

    private void initListener() {
        mCenterStart.setOnClickListener(this);
        mRetry.setOnClickListener(this);

    }

    /**
     * 设置顶部标题
     *
     * @param text 标题
     */
    @Override
    public void setTitle(String text) {
    }

    /**
     * 设置总长度
     *
     * @param length 毫秒
     */
    @Override
    public void setLength(long length) {
    }

    /**
     * 设置总长度
     *
     * @param length 毫秒
     */
    @Override
    public void setLength(String length) {
    }

    /**
     * 设置加载动画
     *
     * @param loadingType 0-3
     */
    @Override
    public void setLoadingType(int loadingType) {
        // 1 shows the ring spinner and 2 the other spinner. 3 hides both spinners and also the
        // loading text, and is the only case that touches the text. 0 and any other value hide
        // both spinners but leave the text visible.
        switch (loadingType) {
            case 1:
                pbLoadingRing.setVisibility(View.VISIBLE);
                pbLoadingQq.setVisibility(View.GONE);
                break;
            case 2:
                pbLoadingRing.setVisibility(View.GONE);
                pbLoadingQq.setVisibility(View.VISIBLE);
                break;
            case 3:
                pbLoadingRing.setVisibility(View.GONE);
                pbLoadingQq.setVisibility(View.GONE);
                mLoadText.setVisibility(View.GONE);
                break;
            default:
                pbLoadingRing.setVisibility(View.GONE);
                pbLoadingQq.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public ImageView imageView() {
        return mImage;
    }

    /**
     * 为视频设置MediaPlayer
     *
     * @param player MediaPlayerControler
     */
    @Override
    public void setVideoPlayer(InterVideoPlayer player) {
        super.setVideoPlayer(player);

        // Covers the case where setClarity ran before a player was attached: the default clarity's
        // URL is set up with null headers. A list of zero or one entry is never stored, so nothing
        // happens here.
        if (clarities != null && clarities.size() > 1) {
            //播放默认的清晰度
            mVideoPlayer.setUp(clarities.get(defaultClarityIndex).getVideoUrl(), null);
        }
    }

    /**
     * 为视频设置封面
     *
     * @param imageRes 图片资源文件
     */
    @Override
    public void setImage(@DrawableRes int imageRes) {
        mImage.setImageResource(imageRes);
    }

    /**
     * Read when the player pauses to decide whether the centre button reappears; defaults to
     * showing it.
     */
    private boolean mIsCenterPlayerVisibility = true;//是否显示center播放器图片

    /**
     * 设置播放按钮是否显示
     *
     * @param isHide   是否显示
     * @param drawable 显示图片
     */
    @Override
    public void setCenterPlayer(boolean isHide, @DrawableRes int drawable) {
        // true means the button is shown when paused, whatever the parameter name suggests. A
        // drawable of 0 falls back to the library's default start icon, and false leaves the
        // current image unchanged.
        mIsCenterPlayerVisibility = isHide;
        if (isHide) {
            if (drawable == 0) {
                mCenterStart.setImageResource(R.drawable.ic_player_center_start);
            } else {
                mCenterStart.setImageResource(drawable);
            }
        }
    }

    /**
     * 设置隐藏top,bottom和back区域的时间
     *
     * @param hideTime 时间
     */
    @Override
    public void setHideTime(long hideTime) {
    }

    /**
     * 设置顶部padding，防止被状态栏挡住
     *
     * @param paddingTop 顶部padding值
     */
    @Override
    public void setTopPadding(float paddingTop) {
    }

    /**
     * 设置电视和音频模式背景颜色
     *
     * @param isDark TV模式
     */
    @Override
    public void setTvAndAudioVisibility(boolean isEnabled, boolean isDark) {
    }

    /**
     * 设置顶部布局是否显示
     *
     * @param isEnabled 是否显示
     */
    @Override
    public void setTopVisibility(boolean isEnabled) {
    }


    /**
     * 设置切换清晰度的数据
     * @param clarities
     */
    public void setClarity(final List<VideoClarity> clarities, int defaultClarityIndex) {
        // A null or single-entry list is ignored entirely, so any earlier clarity list, index and
        // dialog stay in effect.
        if (clarities != null && clarities.size() > 1) {
            this.clarities = clarities;
            this.defaultClarityIndex = defaultClarityIndex;
            List<String> mClarityGrades = new ArrayList<>();
            for (VideoClarity clarity : clarities) {
                // Each dialog label joins grade and resolution with a space, in list order, so the
                // dialog's indices match the clarities indices used in the callback.
                mClarityGrades.add(clarity.getGrade() + " " + clarity.getP());
            }
            //切换清晰度对话框
            mClarityDialog = new ChangeClarityDialog(mContext);
            mClarityDialog.setClarityGrade(mClarityGrades, defaultClarityIndex);
            mClarityDialog.setOnClarityCheckedListener(new OnClarityChangedListener() {
                @Override
                public void onClarityChanged(int clarityIndex) {
                    //切换清晰度后，重新设置url，并从当前的位置开始播放
                    VideoClarity clarity = clarities.get(clarityIndex);
                    // The position must be read before releasePlayer, then the new URL is set up
                    // and playback starts from that position. For example, switching to index 2 at
                    // 42000 ms loads entry 2's URL and starts it at 42000.
                    long currentPosition = mVideoPlayer.getCurrentPosition();
                    mVideoPlayer.releasePlayer();
                    mVideoPlayer.setUp(clarity.getVideoUrl(), null);
                    mVideoPlayer.start(currentPosition);
                }

                @Override
                public void onClarityNotChanged() {
                }
            });

            // Covers the case where the player was attached first; when it is not yet attached,
            // setVideoPlayer loads the default URL later.
            if (mVideoPlayer != null) {
                //播放默认的清晰度
                mVideoPlayer.setUp(clarities.get(defaultClarityIndex).getVideoUrl(), null);
            }
        }
    }

    /**
     * 播放状态改变
     *
     * @param playState 播放状态
     *                  <ul>
     *                  <li>STATE_ERROR  -1</li>
     *                  <li>STATE_IDLE  0</li>
     *                  <li>STATE_PREPARING  1</li>
     *                  <li>STATE_PREPARED  2</li>
     *                  <li>STATE_PLAYING  3</li>
     *                  <li>STATE_PAUSED  4</li>
     *                  <li>STATE_BUFFERING_PLAYING  5</li>
     *                  <li>STATE_BUFFERING_PAUSED  6</li>
     *                  <li>STATE_COMPLETED  7</li>
     *                  </ul>
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoPlayer.STATE_IDLE:
                break;
            case VideoPlayer.STATE_PREPARING:
                startPreparing();
                break;
            // Once prepared, the loading panel goes away, progress updates start and the net-speed
            // display stops.
            case VideoPlayer.STATE_PREPARED:
                mLoading.setVisibility(View.GONE);
                startUpdateProgressTimer();
                cancelUpdateNetSpeedTimer();
                break;
            case VideoPlayer.STATE_PLAYING:
                mLoading.setVisibility(View.GONE);
                mCenterStart.setVisibility(View.GONE);
                cancelUpdateNetSpeedTimer();
                break;
            case VideoPlayer.STATE_PAUSED:
                mLoading.setVisibility(View.GONE);
                mCenterStart.setVisibility(mIsCenterPlayerVisibility ? View.VISIBLE : View.GONE);
                cancelUpdateNetSpeedTimer();
                break;
            // Buffering while playing clears any error and shows the preparing text, but stops the
            // net-speed timer. Buffering while paused starts that timer, so the speed text only
            // updates in the paused-buffering state.
            case VideoPlayer.STATE_BUFFERING_PLAYING:
                mError.setVisibility(View.GONE);
                mLoading.setVisibility(View.VISIBLE);
                mCenterStart.setVisibility(View.GONE);
                 mLoadText.setText("正在准备...");
                cancelUpdateNetSpeedTimer();
                break;
            case VideoPlayer.STATE_BUFFERING_PAUSED:
                mLoading.setVisibility(View.VISIBLE);
                mLoadText.setText("正在准备...");
                startUpdateNetSpeedTimer();
                break;
            case VideoPlayer.STATE_ERROR:
                // stateError shows the error panel and stops both timers; loading and the centre
                // button are then hidden so only the error panel remains.
                stateError();
                mLoading.setVisibility(View.GONE);
                mCenterStart.setVisibility(View.GONE);
                break;
            case VideoPlayer.STATE_COMPLETED:
                stateCompleted();
                break;
            default:
                mLoading.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Public and also used by the retry click: hides the cover, error and centre button, shows the
     * loading text and starts both the net-speed and progress timers.
     */
    public void startPreparing() {
            mImage.setVisibility(View.GONE);
            mLoading.setVisibility(View.VISIBLE);
            mLoadText.setText("正在准备...");
            mError.setVisibility(View.GONE);
            mCenterStart.setVisibility(View.GONE);
            startUpdateNetSpeedTimer();
            startUpdateProgressTimer();
    }

    private void stateError()
    {
        mError.setVisibility(View.VISIBLE);
        mLine.setVisibility(View.GONE);
        cancelUpdateProgressTimer();
        cancelUpdateNetSpeedTimer();
        // The message depends on connectivity at the moment of the error, so a failure while
        // offline points to the network and any other failure asks for a retry.
        if (!VideoPlayerUtils.isConnected(mContext)) {
            mTvError.setText("没有网络，请链接网络");
        } else {
            mTvError.setText("播放错误，请重试");
        }
    }

    private void stateCompleted()
    {
        // Completion stops progress updates, hides the cover, notifies the completed listener and
        // unregisters the network receiver, so no net-change callbacks arrive after a video
        // finishes.
        cancelUpdateProgressTimer();
        mImage.setVisibility(View.GONE);
        if (mOnCompletedListener != null) {
            mOnCompletedListener.onCompleted();
        }
        unRegisterNetChangedReceiver();
        cancelUpdateNetSpeedTimer();
    }

    /**
     * 播放模式改变
     *
     * @param playMode 播放模式，1001 为普通模式
     */
    @Override
    public void onPlayModeChanged(int playMode) {
        // Only mode 1001 is handled: it unregisters the battery receiver and reports onNormal;
        // every other mode is ignored.
        switch (playMode) {
            case 1001:
                unRegisterBatterReceiver();
                if (mOnPlayerTypeListener != null) {
                    mOnPlayerTypeListener.onNormal();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 重置控制器，将控制器恢复到初始状态。
     */
    @Override
    public void reset() {
        // Restores the idle look: progress 0, centre button and cover visible, loading and error
        // hidden. The net-speed timer and the receivers are left as they are.
        cancelUpdateProgressTimer();
        mPbPlayBar.setProgress(0); // 设置底部播放进度条
        mCenterStart.setVisibility(View.VISIBLE);
        mImage.setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.GONE);
        mError.setVisibility(View.GONE);
    }

    /**
     * 清除
     */
    @Override
    public void destroy() {
        // Thanks to the registration flags, unregistering again after stateCompleted already
        // removed the network receiver does nothing.
        unRegisterNetChangedReceiver();
        unRegisterBatterReceiver();
        cancelUpdateProgressTimer();
        cancelUpdateNetSpeedTimer();
    }

    /**
     * 是否锁住屏幕
     */
    @Override
    public boolean getLock() {
        // Always false, so this controller never reports a locked screen.
        return false;
    }

    /**
     * 电池状态改变
     *
     * @param status BatteryManager.EXTRA_STATUS
     */
    @Override
    public void onBatterStateChanged(int status) {
    }



    @Override
    public void onClick(View v) {
            // The centre button cycles by state: idle starts, playing or buffering-playing pauses,
            // paused or buffering-paused restarts. Preparing, error and completed states do
            // nothing. mVideoPlayer must already be attached, since it is used without a null
            // check.
            if (v == mCenterStart) {
                if (mVideoPlayer.isIdle()) {
                    mVideoPlayer.start();
                } else if (mVideoPlayer.isPlaying() || mVideoPlayer.isBufferingPlaying()) {
                    mVideoPlayer.pause();

                } else if (mVideoPlayer.isPaused() || mVideoPlayer.isBufferingPaused()) {
                    mVideoPlayer.restart();

                }
            } else if (v == mRetry) {
                // Retry reloads only when connected. It shows the preparing UI before restart so
                // the error panel is hidden at once; otherwise it shows a short toast and keeps
                // the error panel.
                if (VideoPlayerUtils.isConnected(mContext)) {
                    startPreparing();
                    mVideoPlayer.restart();
                } else {
                    Toast.makeText(mContext, "请检测是否有网络" , Toast.LENGTH_SHORT).show();
                }

            } else if (v == this) {
                if (mVideoPlayer.isPlaying() || mVideoPlayer.isPaused() || mVideoPlayer.isBufferingPlaying() || mVideoPlayer.isBufferingPaused()) {
                }

            }

    }

    @Override
    protected void showChangePosition(long duration, int newPositionProgress) {
    }

    @Override
    protected void hideChangePosition() {
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void updateNetSpeedProgress() {
        // The value is divided by 1024 and truncated, e.g. 307200 gives 300. A zero or negative
        // value leaves the loading text unchanged.
        long speed = mVideoPlayer.getTcpSpeed();
        if (speed > 0) {
            int kbSpeed = (int) (speed / 1024);
            mLoading.setVisibility(View.VISIBLE);
            mLoadText.setText("网速" + kbSpeed + "kb");
        }
    }

    @Override
    protected void updateProgress() {
            // Position and duration go to the time listener as-is and drive a 0–100 percentage,
            // e.g. 30000 of 120000 gives 25. When duration is 0, float division gives NaN (cast to
            // 0) or Infinity (cast to Integer.MAX_VALUE, which setProgress clamps to the bar's
            // maximum).
            long position = mVideoPlayer.getCurrentPosition();
            long duration = mVideoPlayer.getDuration();

            //设置进度
            if (mOnTimeListener != null) {
                mOnTimeListener.onDurationTime(position,duration);
            }

            mVideoPlayer.getBufferPercentage();

        mPbPlayBar.setProgress((int) (position * 100f / duration));
        mVideoPlayer.getTcpSpeed();
    }

    public void  setOnVideoBackListener(OnVideoBackListener l)
    {
        mBackListener = l;
    }

    public void setOnPlayOrPauseListener(OnPlayOrPauseListener l)
    {
        mOnPlayOrPauseListener = l;
    }

    /**
     * Only stored; stateCompleted reads it when playback completes, and passing null turns off the
     * callback.
     */
    public void setOnCompletedListener(OnCompletedListener l)
    {
        mOnCompletedListener = l;
    }

    /**
     * Read in onPlayModeChanged when mode 1001 arrives; null turns off the onNormal notification.
     */
    public void setOnPlayerTypeListener(OnPlayerTypeListener l)
    {
        mOnPlayerTypeListener = l;
    }

    /**
     * Called from updateProgress with raw position and duration on every progress update while
     * set.
     */
    public void setOnTimeListener(onTimeListener l)
    {
        mOnTimeListener = l;
    }

    /**
     * Read by the network receiver callback on each connectivity change, so replacing it takes
     * effect on the next event.
     */
    public void setOnVideoNetChangeListener(OnVideoNetChangeListener l)
    {
        mOnVideoNetChangeListener = l;
    }

    @Override
    protected void showChangeVolume(int newVolumeProgress) {
    }

    @Override
    protected void hideChangeVolume() {
    }

    @Override
    protected void showChangeBrightness(int newBrightnessProgress) {
    }

    @Override
    protected void hideChangeBrightness() {
    }
}
