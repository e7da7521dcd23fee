/*
 * Four tests drive the VIP screens through the app's real activities and fragments against the
 * test backend from AppTestSupport: the VIP tab's web view and its androidCallback bridge, the
 * native VIP list and its purchase rows, using a bought benefit, and the equity page's jumps back
 * to the tab. Loads and dialogs arrive asynchronously, so each step waits with waitUntil or
 * idleFor before it reads views, the latest toast or dialog, or the next intent that
 * nextStartedActivity returns. The row helpers scroll a RecyclerView and idle before reading,
 * because a row off screen has no view.
 */
package me.jessyan.armscomponent.pingliu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.module_home.mvp.ui.activity.InviteFriendActivity;
import com.example.module_login.mvp.ui.activity.LoginActivity;
import com.example.module_vip.mvp.ui.activity.VipEquityPageActivity;

import me.jessyan.armscomponent.commonres.dialog.PayTypeDialog;
import me.jessyan.armscomponent.pingliu.mvp.ui.activity.MainActivity;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.VipFragment;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.VipWebFragmentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The VIP tab's web page and its bridge, the native VIP list (VipFragment) and the VIP equity page,
 * through the app's screens and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest extends AppTestSupport {
    /** the home content's VIP page (HomeBean.special), which the VIP tab loads in place of its own */
    private static final String SPECIAL = "http://vip.example/member/special.html?userId=";

    @Test
    public void vipTabTakesTheHomeUrlAndItsGradeGoesThroughLoginToAnUnpaidResult() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = main.findViewById(R.id.webview);
        // The home content arrives asynchronously, so this polls until the tab has loaded SPECIAL
        // followed by the user id.
        waitUntil(() -> shadowOf(web).getLastLoadedUrl().startsWith(SPECIAL));
        // a link within the member page stays in the web view (and its bridge); another site's opens in the browser
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://vip.example/member/rule.html");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://news.example/a.html");
        assertEquals("http://vip.example/member/rule.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(Uri.parse("http://news.example/a.html"), nextStartedActivity(main).getData());

        // The bridge object is the one registered under "androidCallback"; the tab is selected
        // first so the calls below act on the VIP fragment.
        main.selectTab(MainActivity.TAB_VIP);
        VipWebFragmentFragment.JavaMethod page = (VipWebFragmentFragment.JavaMethod) shadowOf(web).getJavascriptInterface("androidCallback");
        // Signed out, grade opens LoginActivity with doWhat 3, and goMemberShare also goes to
        // login.
        page.grade("{\"id\":1,\"grade\":1,\"money\":\"99\"}");
        Intent login = nextStartedActivity(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(3, login.getIntExtra("doWhat", 0));
        page.goMemberShare();
        assertEquals(LoginActivity.class.getName(), nextStartedActivity(main).getComponent().getClassName());

        signIn("13800009001", "");
        // grade runs on a separate thread, as a JavaScript bridge call would, and the join makes
        // its work finish before pay waits for the dialog.
        Thread bridge = new Thread(() -> page.grade("{\"id\":1,\"grade\":1,\"money\":\"99\"}"));   // the web view's thread
        bridge.start();
        bridge.join();
        // The dialog must show the grade's money, "99". The pay call then fails by default, so the
        // step ends on the payment-failed toast.
        pay("99");
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // Once signed in, the same call opens InviteFriendActivity instead of login.
        page.goMemberShare();
        assertEquals(InviteFriendActivity.class.getName(), nextStartedActivity(main).getComponent().getClassName());
    }

    @Test
    public void nativeListShowsTheServersLevelsAndBenefitsAndBuyingNeedsLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = showVipList(main);
        RecyclerView banner = list.findViewById(R.id.recyclerView);
        // Three level cards come from the backend; card 0 reads 黄金VIP at 99元.
        assertEquals(3, banner.getAdapter().getItemCount());
        View card = item(banner, 0);
        assertEquals("黄金VIP", text(card, R.id.type));
        assertEquals("99元", text(card, R.id.price));
        RecyclerView benefits = list.findViewById(R.id.vip_equity_recycler);
        View benefit = item(benefits, 1);
        assertEquals("小程序首页", text(benefit, R.id.item_name));
        assertEquals("¥999", text(benefit, R.id.price));
        // Before any purchase the use button is INVISIBLE, so it keeps its place, and the bottom
        // tip is shown.
        assertEquals(View.INVISIBLE, benefit.findViewById(R.id.go_use_btn).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.bottom_tip).getVisibility());

        // Moving the banner to card 1 reloads the benefits for that level: the count goes from 4
        // to 5, and the buy row at position 1 shows ¥199.
        banner.smoothScrollToPosition(1);
        waitUntil(() -> benefits.getAdapter().getItemCount() == 5);
        idleFor(100);
        assertEquals("小程序代理服务", text(item(benefits, 3), R.id.item_name));
        assertEquals("¥199立即开通/", text(item(list.findViewById(R.id.btn_recyclerview), 1), R.id.price));
        // A half-card scroll leaves no card fully in view. The test then only idles, so this step
        // passes as long as nothing throws.
        banner.smoothScrollBy(banner.getWidth() / 2, 0);   // stops with no card wholly in view
        idleFor(1000);

        banner.smoothScrollToPosition(0);
        // Returning to card 0 brings back its four benefits and the ¥99 buy row.
        waitUntil(() -> benefits.getAdapter().getItemCount() == 4);
        View buy = buyButton(list);
        assertEquals("¥99立即开通/", text(buy, R.id.price));
        buy.findViewById(R.id.open_vip_btn).performClick();
        Intent login = nextStartedActivity(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Buying while signed out opens login with doWhat 1, unlike the web tab's 3.
        assertEquals(1, login.getIntExtra("doWhat", 0));
    }

    @Test
    public void aBoughtBenefitOpensItsPageUntilItsUsesAreSpent() throws Exception {
        signIn("13800009002", "");
        // The equity URL below must carry this userId preference, read after signIn.
        String userId = SPUtils.getInstance().getString("userId");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = showVipList(main);
        buyButton(list).findViewById(R.id.open_vip_btn).performClick();
        pay("99");
        // The payment itself fails by default; the purchase is then recorded directly in the
        // backend for level 1.
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        backend.vip.paid(userId, 1);
        // The test relies on a click on the title to reload the list, then waits for bottom_tip to
        // turn GONE as the sign that the paid state arrived.
        list.findViewById(R.id.title).performClick();
        RecyclerView benefits = list.findViewById(R.id.vip_equity_recycler);
        waitUntil(() -> list.findViewById(R.id.bottom_tip).getVisibility() == View.GONE);
        idleFor(100);
        assertEquals("已开通: 黄金VIP", text(item(list.findViewById(R.id.recyclerView), 0), R.id.ykt_tip));
        TextView use = item(benefits, 1).findViewById(R.id.go_use_btn);
        assertEquals("去使用", use.getText().toString());
        use.performClick();
        // The first use opens VipEquityPageActivity on the equity URL for this user, with its
        // title hidden.
        Intent page = nextStartedActivity(main);
        assertEquals(VipEquityPageActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").startsWith("https://member.example/member/equity.html?userId=" + userId));
        assertTrue(page.getBooleanExtra("needHideTitle", false));

        use.performClick();
        // The backend allows this benefit only one use, so a second click shows the uses-spent
        // toast and starts nothing. The application's shadow is queried directly so that no intent
        // gives null.
        waitUntil(() -> "该特权的使用次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void equityPageJumpsToThePageItNamesAndRefreshesTheVipTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView vipWeb = main.findViewById(R.id.webview);
        VipWebFragmentFragment.JavaMethod tab = (VipWebFragmentFragment.JavaMethod) shadowOf(vipWeb).getJavascriptInterface("androidCallback");
        // A jump of type 1 from the tab opens the equity page with needHideTitle false; type 2
        // from the equity page below opens another one with it true.
        tab.jumpUrl("{\"type\":1,\"url\":\"http://vip.example/a.html\"}");
        Intent a = nextStartedActivity(main);
        assertEquals("http://vip.example/a.html", a.getStringExtra("url"));
        assertFalse(a.getBooleanExtra("needHideTitle", false));

        VipEquityPageActivity equity = Robolectric.buildActivity(VipEquityPageActivity.class, a).setup().get();
        WebView web = equity.findViewById(R.id.webview);
        assertEquals("http://vip.example/a.html", shadowOf(web).getLastLoadedUrl());
        VipEquityPageActivity.JavaMethod page = (VipEquityPageActivity.JavaMethod) shadowOf(web).getJavascriptInterface("androidCallback");
        page.jumpUrl("{\"type\":2,\"url\":\"http://vip.example/b.html\"}");
        Intent b = nextStartedActivity(equity);
        assertEquals(VipEquityPageActivity.class.getName(), b.getComponent().getClassName());
        assertEquals("http://vip.example/b.html", b.getStringExtra("url"));
        assertTrue(b.getBooleanExtra("needHideTitle", false));

        // The tab's own load must finish first, so the blank page loaded next is surely the last.
        // refPage then reloading SPECIAL shows that the equity page's refresh reached the tab's
        // web view.
        waitUntil(() -> shadowOf(vipWeb).getLastLoadedUrl().startsWith(SPECIAL));
        vipWeb.loadUrl("about:blank");
        page.refPage();
        assertTrue(shadowOf(vipWeb).getLastLoadedUrl().startsWith(SPECIAL));
        // close() finishes the equity activity.
        page.close();
        assertTrue(equity.isFinishing());
    }

    /** Chooses the agreement and pays in the pay-type dialog, which shows the amount. */
    private static void pay(String money) throws Exception {
        // The pay-type dialog appears only after the order step runs asynchronously, so the test
        // polls for it. The amount is then checked, and the agreement box is ticked before pay is
        // pressed.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PayTypeDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(money, text(dialog.getWindow().getDecorView(), R.id.pay_num));
        dialog.findViewById(R.id.cb_protocol).performClick();
        dialog.findViewById(R.id.pay_btn).performClick();
    }

    /** VipFragment inside MainActivity (nothing opens it in the app), once the server's list is in. */
    private static View showVipList(MainActivity main) throws Exception {
        // commitNow adds the fragment synchronously, so getView() is not null on the next line.
        // The wait for more than three benefit rows is what these tests treat as the server's list
        // having arrived.
        VipFragment fragment = VipFragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_container, fragment).commitNow();
        RecyclerView benefits = fragment.getView().findViewById(R.id.vip_equity_recycler);
        waitUntil(() -> benefits.getAdapter().getItemCount() > 3);
        idleFor(100);
        return fragment.getView();
    }

    private static View buyButton(View list) {
        // Row 0 of btn_recyclerview is the buy row for the first level (¥99 in these tests).
        return item(list.findViewById(R.id.btn_recyclerview), 0);
    }

    private static View item(RecyclerView list, int position) {
        // findViewByPosition gives null for a row that has not been laid out, so the list is
        // scrolled to it and idled first.
        list.scrollToPosition(position);
        idleFor(50);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View parent, int id) {
        // Throws ClassCastException when the id is not a TextView, and NullPointerException when
        // the parent has no such view.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
