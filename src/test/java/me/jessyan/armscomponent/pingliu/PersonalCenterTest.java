/*
 * Tests the personal-centre screens by chaining activities the way the app chains them. A tap
 * records an intent started for a result; the test builds the target activity from that intent and
 * drives it. It then hands the result code and intent back by hand with receiveResult. Server
 * effects are read back through userInfo and call, and screen updates that follow network replies
 * are awaited with waitUntil. PointsTest imports the package-visible helpers start and text, and
 * profile and fromMine are also package-visible.
 */
package me.jessyan.armscomponent.pingliu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.SPUtils;
import com.example.module_login.mvp.ui.activity.LoginActivity;
import com.example.personalcenter.app.mvp.ui.activity.PersionalCenterActivity;
import com.example.personalcenter.mvp.ui.activity.AboutActivity;
import com.example.personalcenter.mvp.ui.activity.BindNewPhoneActivity;
import com.example.personalcenter.mvp.ui.activity.BindPhoneActivity;
import com.example.personalcenter.mvp.ui.activity.IntegralActivity;
import com.example.personalcenter.mvp.ui.activity.PlateformAgreementActivity;
import com.example.personalcenter.mvp.ui.activity.SetNickNameActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;

import me.jessyan.armscomponent.commonres.dialog.BaseTipDialog;
import me.jessyan.armscomponent.commonres.view.WebViewPublicActivity;
import me.jessyan.armscomponent.pingliu.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The personal centre: profile screen, nickname, phone change, avatar, WeChat and Alipay binding
 * and logout, through the app's screens and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest extends AppTestSupport {

    @Test
    public void nicknameChangeReachesTheServerAndTheMineTab() throws Exception {
        // A new user is named from the last four digits of the phone number, as the 用户5551 and
        // 用户5557 checks show.
        signIn("13800005551", "");
        // The test keeps the controller so the Mine tab can be resumed later and show the new
        // name.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        main.selectTab(MainActivity.TAB_MINE);
        // Gives the tab switch time to take effect before its views are looked up.
        idleFor(100);
        TextView mineNickName = main.findViewById(R.id.nick_name);
        waitUntil(() -> "用户5551".equals(mineNickName.getText().toString()));

        PersionalCenterActivity profile = profile();
        profile.findViewById(R.id.nick_name_item).performClick();
        // The profile opens the nickname editor for a result and passes the current name along.
        IntentForResult edit = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals("用户5551", edit.intent.getStringExtra("nick_name"));
        SetNickNameActivity setNickName = start(SetNickNameActivity.class, edit.intent);
        ((EditText) setNickName.findViewById(R.id.nick_name_edit)).setText("小明");
        setNickName.ok_btn.performClick();
        waitUntil(setNickName::isFinishing);
        // The editor finishes with result code 200, not RESULT_OK. The profile shows the new name
        // once that result is passed back with receiveResult.
        assertEquals(200, shadowOf(setNickName).getResultCode());
        shadowOf(profile).receiveResult(edit.intent, 200, shadowOf(setNickName).getResultIntent());
        assertEquals("小明", text(profile, R.id.nick_name));

        // Confirms the change reached the server as well as the screen.
        assertEquals("小明", userInfo().get("nickName").getAsString());
        // Pausing and resuming MainActivity lets the Mine tab refresh; the test waits for the new
        // name to show.
        mainController.pause().resume();
        waitUntil(() -> "小明".equals(mineNickName.getText().toString()));
    }

    @Test
    public void phoneChangeNeedsTheOldAndTheNewNumbersCodes() throws Exception {
        String oldPhone = "13800005552", newPhone = "13900005552";
        signIn(oldPhone, "");
        PersionalCenterActivity profile = profile();
        profile.findViewById(R.id.bind_phone_item).performClick();
        IntentForResult check = shadowOf(profile).getNextStartedActivityForResult();
        BindPhoneActivity bindPhone = start(BindPhoneActivity.class, check.intent);
        // The old number is shown masked, keeping the first three and last four digits:
        // 13800005552 becomes 138****5552.
        assertEquals("138****5552", text(bindPhone, R.id.bind_phone_show));
        bindPhone.findViewById(R.id.get_verification_code).performClick();
        waitUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a code is sent, the code button stays disabled.
        assertFalse(bindPhone.findViewById(R.id.get_verification_code).isEnabled());
        // backend.smsCode reads the code the server issued for this phone with type "2". The new
        // number's code further down uses type "1".
        String code = backend.smsCode(oldPhone, "2");

        EditText codeEdit = bindPhone.findViewById(R.id.verification_code_edit);
        // Enters a code that cannot be the real one: 000000, or 111111 if the real code happens to
        // be 000000.
        codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        bindPhone.findViewById(R.id.next_btn).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code opens nothing, so the queue of activities started for a result is empty.
        assertNull(shadowOf(bindPhone).getNextStartedActivityForResult());

        codeEdit.setText(code);
        bindPhone.findViewById(R.id.next_btn).performClick();
        // Polls with peek so the intent stays queued for the get call that follows.
        waitUntil(() -> shadowOf(bindPhone).peekNextStartedActivityForResult() != null);
        IntentForResult bind = shadowOf(bindPhone).getNextStartedActivityForResult();
        BindNewPhoneActivity bindNew = start(BindNewPhoneActivity.class, bind.intent);
        ((EditText) bindNew.findViewById(R.id.phone_edit)).setText(newPhone);
        bindNew.findViewById(R.id.send_code).performClick();
        // Waits until the server has issued a code for the new number and the send button is
        // disabled before typing the code.
        waitUntil(() -> backend.smsCode(newPhone, "1") != null && !bindNew.findViewById(R.id.send_code).isEnabled());
        ((EditText) bindNew.findViewById(R.id.code_edit)).setText(backend.smsCode(newPhone, "1"));
        bindNew.findViewById(R.id.bind_btn).performClick();
        waitUntil(bindNew::isFinishing);

        // Results flow back innermost first. The new-number screen's result goes into the check
        // screen, which then finishes. The check screen's result then goes into the profile.
        shadowOf(bindPhone).receiveResult(bind.intent, shadowOf(bindNew).getResultCode(), shadowOf(bindNew).getResultIntent());
        assertTrue(bindPhone.isFinishing());
        shadowOf(profile).receiveResult(check.intent, shadowOf(bindPhone).getResultCode(), shadowOf(bindPhone).getResultIntent());
        assertEquals(newPhone, text(profile, R.id.phone_text));
        assertEquals(newPhone, userInfo().get("phone").getAsString());
    }

    @Test
    public void aPickedAvatarIsUploadedStoredAndServed() throws Exception {
        signIn("13800005553", "");
        PersionalCenterActivity profile = profile();
        // Tapping the avatar row opens a dialog. Choosing the gallery starts the picture selector
        // for a result with CHOOSE_REQUEST.
        profile.findViewById(R.id.header_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_gallery).performClick();
        IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, pick.requestCode);

        Activity picker = start(PictureSelectorActivity.class, pick.intent);
        // The selector in turn asks for content with ACTION_GET_CONTENT, and the test answers that
        // request with a file.
        IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            // Writes a real 1200x900 PNG into the cache directory for the selector to work on.
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answering the gallery request makes the selector finish with RESULT_OK, with the chosen
        // media in its result intent.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent picked = shadowOf(picker).getResultIntent();
        // Keeps the path of the selector's compressed copy; that file is what the served avatar
        // must match.
        File compressed = new File(PictureSelector.obtainMultipleResult(picked).get(0).getCompressPath());

        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // headIcon stays empty until the upload completes and the profile stores the address.
        waitUntil(() -> !userInfo().get("headIcon").getAsString().isEmpty());
        // Downloads the avatar from the stored address and compares it byte for byte with the
        // compressed file.
        try (InputStream in = new URL(userInfo().get("headIcon").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(compressed.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void weChatBindsOnceTheAppIsInstalledAndUnbinds() throws Exception {
        signIn("13800005554", "");
        PersionalCenterActivity profile = profile();
        assertEquals("未绑定", text(profile, R.id.wx_nick_name));
        confirm(profile, R.id.tv_person_info_wx, R.id.tv_sure);
        // With no WeChat client installed, confirming only shows a toast and binds nothing.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // After LoginTest.installWeChat, the same confirm goes on to bind.
        LoginTest.installWeChat();
        confirm(profile, R.id.tv_person_info_wx, R.id.tv_sure);
        waitUntil(() -> !"未绑定".equals(text(profile, R.id.wx_nick_name)));
        JsonObject user = userInfo();
        assertEquals(1, user.get("isWxBinding").getAsInt());
        // The label shows the WeChat name the server stored.
        assertEquals(user.get("wxName").getAsString(), text(profile, R.id.wx_nick_name));

        // The cancel button of the same dialog unbinds, taking isWxBinding back to 0.
        confirm(profile, R.id.tv_person_info_wx, R.id.tv_cancel);
        waitUntil(() -> "未绑定".equals(text(profile, R.id.wx_nick_name)));
        assertEquals(0, userInfo().get("isWxBinding").getAsInt());
    }

    @Test
    public void alipayRefusedShowsAuthorisationFailedAndAuthorisedBinds() throws Exception {
        signIn("13800005555", "");
        // the app gets a string the server signed, never the signing key
        assertEquals("[authInfo]", call("/order-service/zfbAuth/authConfig", null).getAsJsonObject("data").keySet().toString());
        PersionalCenterActivity profile = profile();
        // With no authorisation queued on AuthTask, the Alipay attempt fails with a toast and
        // isAliPay stays 0.
        confirm(profile, R.id.tv_person_info_zfb, R.id.tv_sure);
        waitUntil(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未绑定", text(profile, R.id.zfb_num));
        assertEquals(0, userInfo().get("isAliPay").getAsInt());

        // Queues one authorisation code for the next AuthTask call, so the second attempt binds.
        AuthTask.authoriseNext("auth-code-1");
        confirm(profile, R.id.tv_person_info_zfb, R.id.tv_sure);
        waitUntil(() -> "已绑定".equals(text(profile, R.id.zfb_num)));
        assertEquals(1, userInfo().get("isAliPay").getAsInt());
    }

    @Test
    public void logoutClearsTheSessionAndOpensTheHomeTab() throws Exception {
        signIn("13800005556", "");
        PersionalCenterActivity profile = profile();
        // In the logout dialog, tv_cancel is the button that logs out, as the MainActivity start
        // that follows shows.
        confirm(profile, R.id.quit_btn, R.id.tv_cancel);
        Intent main = nextStartedActivity(profile);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Logging out clears the session in SPUtils: IS_LOGIN becomes false and token and userId
        // become empty.
        assertEquals(0, main.getIntExtra("doWhat", -1));
        assertFalse(SPUtils.getInstance().getBoolean("IS_LOGIN"));
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        assertTrue(SPUtils.getInstance().getString("userId").isEmpty());
    }

    @Test
    public void theMineTabsLinksOpenProfilePointsAboutAndAgreements() throws Exception {
        // Nobody has signed in yet in this test, so the Mine tab's profile link starts
        // LoginActivity with doWhat 1.
        MainActivity loggedOut = Robolectric.buildActivity(MainActivity.class).setup().get();
        loggedOut.selectTab(MainActivity.TAB_MINE);
        idleFor(100);
        loggedOut.findViewById(R.id.to_persion_info).performClick();
        Intent login = nextStartedActivity(loggedOut);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("doWhat", 0));

        // signIn returns the account's invitation code. 13800005558 signs up with that code, which
        // earns 13800005557 the 20 points checked below. Signing in as 5557 again makes it the
        // current user.
        String invitationCode = signIn("13800005557", "");
        assertTrue(invitationCode, invitationCode.matches("\\d{6}"));   // the sign-up's invitation field takes digits only
        signIn("13800005558", invitationCode);
        signIn("13800005557", "");
        Intent profile = fromMine(R.id.to_persion_info);
        assertEquals(PersionalCenterActivity.class.getName(), profile.getComponent().getClassName());
        // The profile intent carries the user data the Mine tab loaded, as extras.
        assertEquals("用户5557", profile.getStringExtra("nickName"));
        assertEquals("13800005557", profile.getStringExtra("phone"));
        assertEquals(0, profile.getIntExtra("isWxBinding", -1));

        IntegralActivity points = start(IntegralActivity.class, fromMine(R.id.accumulated_points_item));
        assertEquals("20", text(points, R.id.integral_num));

        AboutActivity about = start(AboutActivity.class, fromMine(R.id.about_item));
        assertEquals("示例V1.0.0", text(about, R.id.version));
        // CALL_PHONE is granted first so that the dial tap can start ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        about.findViewById(R.id.telephone_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dial).performClick();
        Intent call = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
        // The test also checks BaseTipDialog on its own. It uses a one-element array because a
        // lambda may only capture effectively final locals, so the array lets the listener record
        // the tap.
        boolean[] tapped = {false};
        BaseTipDialog tip = new BaseTipDialog(about, v -> tapped[0] = true);
        tip.show();
        tip.findViewById(R.id.tv_dial).performClick();
        assertTrue(tapped[0]);

        Activity agreements = start(PlateformAgreementActivity.class, fromMine(R.id.agreement_item));
        agreements.findViewById(R.id.protect).performClick();
        Intent web = shadowOf(agreements).getNextStartedActivity();
        assertEquals(WebViewPublicActivity.class.getName(), web.getComponent().getClassName());
        // The agreement address already carries a v= query, so the web screen appends userId and
        // token with & and not with ?.
        assertTrue(web.getStringExtra("webView").contains("/pl/ys.html?v="));
        WebViewPublicActivity page = start(WebViewPublicActivity.class, web);
        // The WebView is the first child of webview_lin; its last loaded URL shows what the screen
        // actually requested.
        String loaded = shadowOf((WebView) ((ViewGroup) page.findViewById(R.id.webview_lin)).getChildAt(0)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(web.getStringExtra("webView") + "&userId=" + SPUtils.getInstance().getString("userId") + "&token="));
    }

    /** The profile screen of the signed-in user, opened from the Mine tab. */
    static PersionalCenterActivity profile() throws Exception {
        // Goes through fromMine so the profile gets the same extras the app passes to it.
        return start(PersionalCenterActivity.class, fromMine(R.id.to_persion_info));
    }

    /** Opens the Mine tab, waits for the signed-in user's profile, taps the item; the screen it opens. */
    static Intent fromMine(int item) throws Exception {
        // Builds a fresh MainActivity on each call, so the Mine tab loads the current user's data
        // again.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(MainActivity.TAB_MINE);
        idleFor(100);
        // Waits for nick_name to become visible, the sign that the signed-in profile has loaded,
        // before tapping the item.
        waitUntil(() -> main.findViewById(R.id.nick_name).getVisibility() == View.VISIBLE);
        main.findViewById(item).performClick();
        Intent opened = nextStartedActivity(main);
        // Empties the started-activity queue so later reads see only what the caller's own screens
        // start.
        shadowOf(main).clearNextStartedActivities();
        return opened;
    }

    /** Taps a row that opens a two-button dialog, then one of the dialog's buttons. */
    private static void confirm(Activity screen, int row, int button) {
        // A short idle before the tap, as the other helpers do.
        idleFor(10);
        screen.findViewById(row).performClick();
        // Only the most recent dialog is used, so the row must already have shown its dialog when
        // the click returns.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    static String text(Activity screen, int id) {
        // Assumes the view is a TextView; any other view type throws ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
