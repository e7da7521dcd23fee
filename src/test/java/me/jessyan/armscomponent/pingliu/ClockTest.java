/*
 * Tests clock-in from the Home tab against the local BackendServer, with Robolectric's
 * ShadowMediaPlayer playing a registered video of fixed length. openClockPage reaches
 * ClockActivity from a fresh MainActivity, and watchToTheEnd starts the video screen and runs the
 * main looper past the video's end. The tests then check the dialogs, the remaining-count text,
 * the server's once-a-day refusal, a reward tier that makes the user VIP, the playback error view
 * and the strategy web page. Each clock-in test signs in its own phone number, so their clock-in
 * records on the shared server never overlap.
 */
package me.jessyan.armscomponent.pingliu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.module_home.mvp.ui.activity.ClockActivity;
import com.example.module_home.mvp.ui.activity.ClockVideoActivity;
import com.example.module_home.mvp.ui.activity.StrategyActivity;

import me.jessyan.armscomponent.pingliu.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Clock-in from the Home tab: the clock-in page, the day's video played to its end, the once-a-day
 * rule and the VIP a reached tier offers; and the strategy page.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockTest extends AppTestSupport {
    private static final String VIDEO = "https://video.example/clock/daily.mp4";
    /**
     * Video length in milliseconds; the looper is advanced by amounts based on it to reach the end
     * of playback.
     */
    private static final int VIDEO_MS = 15000;

    @Before
    public void videoOfTheDay() {
        // Before each test, registers the video URL as 15000 ms long with a 100 ms preparation
        // delay, so the player can prepare it without a network.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(VIDEO_MS, 100));
    }

    @Test
    public void watchingTheVideoToItsEndClocksInOnceADay() throws Exception {
        signIn("13300010001", "");
        ActivityController<ClockActivity> page = openClockPage();
        ClockActivity clock = page.get();
        TextView count = clock.findViewById(R.id.tv_clock_count);
        waitUntil(() -> count.getText().length() > 0);
        // A user who has never clocked in still needs 30 clock-ins.
        assertEquals("仅需打卡：30次", count.getText().toString());

        ClockVideoActivity video = watchToTheEnd(clock);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("打卡成功", text(ShadowDialog.getLatestDialog(), R.id.tv_clock_title));
        // The countdown has reached 0s by the time the success dialog shows.
        assertEquals("0s", ((TextView) video.findViewById(R.id.tv_count_second)).getText().toString());

        // Pausing and resuming the page brings a fresh count, and the one clock-in lowers it from
        // 30 to 29.
        page.pause().resume();
        waitUntil(() -> count.getText().toString().equals("仅需打卡：29次"));
        assertEquals("已打卡", ((TextView) clock.findViewById(R.id.btn_clock)).getText().toString());
        // Once the user has clocked in, tapping the button shows a toast.
        clock.findViewById(R.id.btn_clock).performClick();
        assertEquals("您今日已打卡~", ShadowToast.getTextOfLatestToast());

        // a second clock-in the same day is refused by the server
        Robolectric.buildActivity(ClockVideoActivity.class, video.getIntent()).setup();
        // A second video screen built from the same intent plays to the end plus one more second;
        // the server refuses and the refusal appears as a toast.
        idleFor(VIDEO_MS + 1000);
        waitUntil(() -> "您今日已打卡，明天再来吧".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aReachedTierOffersItsVipAndClaimingItMakesTheUserVip() throws Exception {
        signIn("13300010002", "");
        // The server records 29 earlier clock-ins for this user, so the next one is the 30th and
        // reaches the tier.
        backend.clock.signedBefore(SPUtils.getInstance().getString("userId"), 29);
        ClockActivity clock = openClockPage().get();
        ClockVideoActivity video = watchToTheEnd(clock);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog tier = ShadowDialog.getLatestDialog();
        assertEquals("恭喜你打卡30次", text(tier, R.id.tv_title));
        assertTrue(text(tier, R.id.tv_content).startsWith("您可领取99元专享会员"));

        // The left button claims the offered VIP; the video screen then finishes and a "received"
        // dialog takes the tier dialog's place.
        tier.findViewById(R.id.btn_left).performClick();
        waitUntil(video::isFinishing);
        Dialog received = ShadowDialog.getLatestDialog();
        assertEquals("领取成功", text(received, R.id.tv_clock_title));
        // The server itself now reports the user as VIP.
        assertEquals(1, userInfo().get("isVip").getAsInt());

        received.findViewById(R.id.btn_todo).performClick();
        // nextStartedActivity looks for the start on the clock page first and then on the
        // application.
        assertEquals("com.example.module_home.mvp.ui.activity.InviteFriendActivity",
                nextStartedActivity(clock).getComponent().getClassName());
    }

    @Test
    public void aPlaybackErrorShowsTheErrorViewAndRetryPreparesAgain() throws Exception {
        ShadowMediaPlayer.MediaInfo failing = new ShadowMediaPlayer.MediaInfo(VIDEO_MS, 100);
        // An error is scheduled 2000 ms into playback. Registering it again for the same URL
        // replaces the entry set in the Before method.
        failing.scheduleErrorAtOffset(2000, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), failing);
        signIn("13300010003", "");
        ClockActivity clock = openClockPage().get();
        waitUntil(() -> ((TextView) clock.findViewById(R.id.tv_clock_count)).getText().length() > 0);
        clock.findViewById(R.id.btn_clock).performClick();
        ClockVideoActivity video = Robolectric.buildActivity(ClockVideoActivity.class, nextStartedActivity(clock)).setup().get();
        // 3000 ms takes playback past the 2000 ms error.
        idleFor(3000);
        assertEquals(View.VISIBLE, video.findViewById(R.id.error).getVisibility());

        video.findViewById(R.id.retry).performClick();
        // Retry hides the error view and shows the loading view while the player prepares again.
        assertEquals(View.GONE, video.findViewById(R.id.error).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void theStrategyPageShowsItsUrlAndClosesFromThePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] started = new Intent[1];
        // The tap is repeated until a start is recorded. Each try runs the looper for 100 ms and
        // reads the starts recorded on the application.
        waitUntil(() -> {   // the strategy link comes with the home content
            if (started[0] == null) {
                main.findViewById(R.id.tv_strategy).performClick();
                idleFor(100);
                started[0] = shadowOf(main.getApplication()).getNextStartedActivity();
            }
            return started[0] != null;
        });
        Intent intent = started[0];
        StrategyActivity strategy = Robolectric.buildActivity(StrategyActivity.class, intent).setup().get();
        String url = shadowOf((WebView) strategy.findViewById(R.id.public_view_web)).getLastLoadedUrl();
        // The page loads the webView extra with the API version and a time parameter appended; if
        // not, the assertion message shows the URL it actually loaded.
        assertTrue(url, url.startsWith(intent.getStringExtra("webView") + "?apiversion=v1.0.0&time="));

        Object bridge = shadowOf((WebView) strategy.findViewById(R.id.public_view_web)).getJavascriptInterface("androidCallback");
        // Calls close on the JavaScript interface registered as androidCallback, through
        // reflection, as the page's script would; this finishes the activity.
        bridge.getClass().getMethod("close").invoke(bridge);
        assertTrue(strategy.isFinishing());
    }

    /** Home tab → clock-in page. */
    private static ActivityController<ClockActivity> openClockPage() throws Exception {
        // Each call builds a fresh MainActivity, and tapping its clock entry starts ClockActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_clock).performClick();
        return Robolectric.buildActivity(ClockActivity.class, nextStartedActivity(main)).setup();
    }

    /** Clock-in page → the day's video, played to its end. */
    private static ClockVideoActivity watchToTheEnd(ClockActivity clock) throws Exception {
        // Waits for the count text, which shows the page has its data, before tapping the button.
        waitUntil(() -> ((TextView) clock.findViewById(R.id.tv_clock_count)).getText().length() > 0);
        clock.findViewById(R.id.btn_clock).performClick();
        ClockVideoActivity video = Robolectric.buildActivity(ClockVideoActivity.class, nextStartedActivity(clock)).setup().get();
        idleFor(VIDEO_MS / 2);
        String left = ((TextView) video.findViewById(R.id.tv_count_second)).getText().toString();
        // Halfway through, the countdown shows a positive whole number of seconds, such as 7s or
        // 8s.
        assertTrue(left, left.matches("[1-9]\\d*s"));
        // Another full length brings the total to 7500 + 15000 = 22500 ms, well past the 15000 ms
        // end even with the 100 ms preparation.
        idleFor(VIDEO_MS);
        return video;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
