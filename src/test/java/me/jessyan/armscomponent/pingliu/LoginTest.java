/*
 * Walks the login flows through LoginActivity and LoginActivity2, by phone with an SMS code and by
 * WeChat, and checks what they leave in SPUtils and on MainActivity's Mine tab. requestCode taps
 * the code button and then reads the code from backend.smsCode. installWeChat registers a package
 * named com.tencent.mm whose signature is taken from the WeChat SDK's class file on the classpath,
 * so the WeChat login path is taken. One test clears SPUtils partway through so a second login
 * starts logged out.
 */
package me.jessyan.armscomponent.pingliu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.module_login.mvp.ui.activity.LoginActivity;
import com.example.module_login.mvp.ui.activity.LoginActivity2;
import com.example.module_login.mvp.ui.view.EditHintView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.armscomponent.commonsdk.core.DoWhatConstant;
import me.jessyan.armscomponent.pingliu.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Login by phone + SMS code and by WeChat, through the app's screens and the backend stand-in,
 * and the Mine tab before and after.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {
    /**
     * Its last four digits give the default nickname, 用户1111.
     */
    private static final String PHONE = "13800001111";

    @Test
    public void phoneLoginFromTheMineTabShowsTheUser() throws Exception {
        // The controller is kept so the back intent can be delivered with newIntent and the
        // activity paused and resumed later.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        main.selectTab(MainActivity.TAB_MINE);
        idleFor(100);
        // Logged out, the Mine tab shows the login prompt and hides the nickname.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.nick_name).getVisibility());

        main.findViewById(R.id.iv_circle_img).performClick();
        LoginActivity login = start(LoginActivity.class, nextStartedActivity(main));
        // The avatar tap asks login to return to the Mine tab afterwards.
        assertEquals(DoWhatConstant.GO_PERSON_FRAGMENT_AFTER_LOGIN, login.doWhat);
        ((EditHintView) login.findViewById(R.id.view_et_phone)).setEditText(PHONE);
        login.findViewById(R.id.btn_login).performClick();
        LoginActivity2 login2 = start(LoginActivity2.class, nextStartedActivity(login));
        // The phone screen finishes once it hands the number on to the code screen.
        assertTrue(login.isFinishing());

        String code = requestCode(login2, PHONE);
        ((EditHintView) login2.findViewById(R.id.view_et_pwd)).setEditText(code);
        login2.findViewById(R.id.btn_login).performClick();
        Intent back = nextStartedActivity(login2);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(SPUtils.getInstance().getBoolean("IS_LOGIN"));
        assertEquals(PHONE, SPUtils.getInstance().getString("phone"));

        // newIntent delivers the back intent to the existing MainActivity instead of building a
        // new one, and the tab stays on Mine.
        mainController.newIntent(back);
        assertEquals(MainActivity.TAB_MINE, main.getCurrentTab());
        // The user's fields are read back only after a pause and resume, when the nickname becomes
        // visible.
        mainController.pause().resume();
        TextView nickName = main.findViewById(R.id.nick_name);
        waitUntil(() -> nickName.getVisibility() == View.VISIBLE);
        assertEquals("用户1111", nickName.getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.code)).getText().toString().startsWith("邀请码："));
        // A new user starts with 0 points.
        assertEquals("0", ((TextView) main.findViewById(R.id.fen_num)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.fen_num).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_login).getVisibility());

        // The VIP card switches MainActivity to its VIP tab instead of starting another activity.
        main.findViewById(R.id.vip_card).performClick();
        assertEquals(MainActivity.TAB_VIP, main.getCurrentTab());
    }

    @Test
    public void weChatLoginBindsAPhoneFirstThenLogsInDirectly() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_wx).performClick();
        // Without a com.tencent.mm package the tap only shows a toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        installWeChat();
        // A new LoginActivity is built after the install, so this one sees the package from its
        // start.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_wx).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming the dialog opens LoginActivity2 in bind mode, titled 绑定手机号.
        dialog.findViewById(R.id.tv_sure).performClick();
        LoginActivity2 bind = start(LoginActivity2.class, nextStartedActivity(login));
        assertTrue(bind.isBindWx);
        assertEquals("绑定手机号", ((TextView) bind.findViewById(R.id.tv_welcom)).getText().toString());

        String phone = "13900002222";
        String code = requestCode(bind, phone);
        ((EditHintView) bind.findViewById(R.id.view_et_pwd)).setEditText(code);
        bind.findViewById(R.id.btn_login).performClick();
        LoginActivity2 bound = bind;
        waitUntil(bound::isFinishing);
        // isWxBinding is 1 once the phone is bound.
        assertEquals(1, SPUtils.getInstance().getInt("isWxBinding"));
        assertEquals(phone, SPUtils.getInstance().getString("phone"));
        String firstUser = SPUtils.getInstance().getString("userId");

        // Clearing every preference logs the device out; the second WeChat login then finishes at
        // once and restores the same userId and phone, so the binding was kept by the server.
        SPUtils.getInstance().clear();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.findViewById(R.id.iv_wx).performClick();
        waitUntil(again::isFinishing);
        assertEquals(firstUser, SPUtils.getInstance().getString("userId"));
        assertEquals(phone, SPUtils.getInstance().getString("phone"));
    }

    @Test
    public void emptyInputIsRefusedBeforeAnyCallAndAWrongCodeShowsTheServersMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditHintView) login.findViewById(R.id.view_et_phone)).setEditText("");
        // An empty phone number is refused with a toast before any request, and no activity is
        // started from the screen or the application.
        login.findViewById(R.id.btn_login).performClick();
        idleFor(200);
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        String phone = "13700003333";
        LoginActivity2 login2 = start(LoginActivity2.class, new Intent().putExtra("phone", phone));
        login2.findViewById(R.id.btn_login).performClick();
        // A code screen with no code typed refuses the tap with its own toast.
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());

        String code = requestCode(login2, phone);
        // Picks a code that differs from the real one: a real 000000 gives 111111, and any other
        // gives 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        ((EditHintView) login2.findViewById(R.id.view_et_pwd)).setEditText(wrong);
        login2.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the token empty.
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        // The backend still holds the same code after the wrong attempt.
        assertEquals(code, backend.smsCode(phone, "1"));
    }

    @Test
    public void anExpiredSessionIsClearedAndOpensLogin() throws Exception {
        // A stored login whose token the backend does not accept.
        SPUtils.getInstance().put("IS_LOGIN", true);
        SPUtils.getInstance().put("userId", "100001");
        SPUtils.getInstance().put("token", "expired-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("doWhat", DoWhatConstant.GO_PERSON_FRAGMENT_AFTER_LOGIN)).setup().get();
        Intent login = nextStartedActivity(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries loginType 2.
        assertEquals(2, login.getIntExtra("loginType", 0));
        // The stored token and IS_LOGIN are both cleared before login opens.
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        assertTrue(!SPUtils.getInstance().getBoolean("IS_LOGIN"));
    }

    private static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * Asks for an SMS code on the screen and reads it from the backend stand-in (there is no SMS).
     */
    private static String requestCode(LoginActivity2 screen, String phone) throws Exception {
        ((EditHintView) screen.findViewById(R.id.view_et_phone)).setEditText(phone);
        ((EditHintView) screen.findViewById(R.id.view_et_pwd)).btn_todo.performClick();
        // The toast marks the code as sent; afterwards the code button stays disabled.
        waitUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((EditHintView) screen.findViewById(R.id.view_et_pwd)).btn_todo.isEnabled());
        // The code is read back from the backend for the same phone, with "1" as the second
        // argument.
        return backend.smsCode(phone, "1");
    }

    /**
     * Registers the WeChat app with the package manager, signed as the WeChat SDK checks (the
     * certificate the SDK compares against is read from the SDK's own class).
     */
    static void installWeChat() throws Exception {
        String sdkClass;
        try (InputStream in = LoginTest.class.getClassLoader()
                .getResourceAsStream("com/tencent/mm/opensdk/openapi/WXApiImplComm.class")) {
            // ISO_8859_1 turns each byte into one char, so the ASCII text inside the binary class
            // file is kept as it is.
            sdkClass = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        // Finds the first run of lowercase hex digits that begins with 308202 and is at least 106
        // characters long.
        Matcher certificate = Pattern.compile("308202[0-9a-f]{100,}").matcher(sdkClass);
        assertTrue(certificate.find());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Signature's string constructor takes hex text, so the matched run is used directly.
        weChat.signatures = new Signature[]{new Signature(certificate.group())};
        // Robolectric's shadow package manager then reports com.tencent.mm as installed with that
        // signature.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }
}
