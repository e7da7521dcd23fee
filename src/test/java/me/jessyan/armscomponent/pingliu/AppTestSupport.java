package me.jessyan.armscomponent.pingliu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

/**
 * Base of the app's tests and of the start command: the backend stand-in on a free port with the
 * app's API host pointed at it (before the app starts), and ARouter and the saved session reset
 * after each test (their statics outlive a test in one Robolectric sandbox).
 */
public abstract class AppTestSupport {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        // @BeforeClass runs per class; the null check keeps later classes on the same server and
        // port.
        if (backend == null) {
            // Port 0 takes any free port; the URL is read back from the server.
            backend = BackendServer.start(0);
            // Must be set before the application is created, since the app reads its API host at
            // start.
            System.setProperty("api.host", backend.baseUrl());
        }
    }

    @After
    public void resetApp() {
        // runs what the test left queued, e.g. ButterKnife's re-enabling of clicks after a click
        // (a static flag that would otherwise keep ignoring clicks in the next test)
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the saved session, so no test starts signed in.
        SPUtils.getInstance().clear();
        // ARouter's destroy only acts in debug mode, hence openDebug first.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Lets the main looper run (timers included) until the activity (or, for a route without a
     * context, the application) has started another one; ARouter routes on its own threads, then
     * posts startActivity to the main looper.
     */
    public static Intent nextStartedActivity(Activity activity) throws InterruptedException {
        // Up to 200 rounds of 100 ms looper time plus 10 ms real sleep: about 20 s of app time and
        // 2 s of real time.
        for (int i = 0; i < 200; i++) {
            idleFor(100);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            // The real sleep lets ARouter's threads post before the next round.
            Thread.sleep(10);
        }
        throw new AssertionError("no activity started by " + activity);
    }

    /**
     * Runs the main looper for the given time, giving background requests a moment to answer.
     */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until the condition holds (requests answer on OkHttp's threads, then
     * post their results to the main looper).
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of 20 ms looper time plus 10 ms real sleep, so about 3 s of real
        // time.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idleFor(20);
            Thread.sleep(10);
        }
        // Checked once more so a condition met on the last round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }

    /**
     * Signs in on the backend stand-in (an SMS code, then login, as LoginActivity2 does) and saves
     * the session as the login screens do; returns the user's invitation code.
     */
    protected static String signIn(String phone, String recommendCode) throws Exception {
        call("/api-gateway/sms/send?stype=1&phone=" + phone, null);
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("sms", backend.smsCode(phone, "1"));
        body.addProperty("recommendCode", recommendCode);
        JsonObject session = call("/user-service/user/login", body).getAsJsonObject("data");
        SPUtils.getInstance().put("userId", session.get("userId").getAsString());
        SPUtils.getInstance().put("token", session.get("token").getAsString());
        SPUtils.getInstance().put("IS_LOGIN", true);
        SPUtils.getInstance().put("phone", phone);
        // Runs after the token is saved, since userInfo sends it.
        return userInfo().get("invitationCode").getAsString();
    }

    /** The signed-in user as the backend stand-in has it now. */
    protected static JsonObject userInfo() {
        try {
            return call("/user-service/user/info", null).getAsJsonObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** GET (no body) or POST (JSON body) with the saved token; answers the reply envelope. */
    protected static JsonObject call(String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        // The token saved by signIn, or whatever the prefs hold for a signed-out user.
        c.setRequestProperty("token", SPUtils.getInstance().getString("token"));
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // An HTTP error status makes getInputStream throw, failing the test before the envelope
        // check.
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Any code other than 0 fails, with the whole envelope as the message.
            assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
            return answer;
        }
    }
}
