/*
 * Drives the buy-and-pay flow end to end under Robolectric. Each test signs in a number no other
 * test here uses, taps views, and polls with waitUntil until asynchronous backend answers reach
 * the screen. A screen is never reached by navigation alone: the intent the previous screen
 * started is captured with nextStartedActivity and a new activity is built from it, so each screen
 * is checked on exactly what it was handed. Order state on the server is checked separately
 * through call on the order list.
 */
package me.jessyan.armscomponent.pingliu;

import static me.jessyan.armscomponent.pingliu.OrdersTest.FOOD;
import static me.jessyan.armscomponent.pingliu.OrdersTest.UNPAID;
import static me.jessyan.armscomponent.pingliu.OrdersTest.row;
import static me.jessyan.armscomponent.pingliu.OrdersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.example.module_home.mvp.ui.activity.GoodsDetailActivity;
import com.example.module_home.mvp.ui.activity.PayActivity;
import com.example.module_home.mvp.ui.activity.PayResultActivity;
import com.example.module_home.mvp.ui.entity.SubjectItem;
import com.example.module_home.mvp.ui.view.dialog.GoodsDetailDialog;
import com.tencent.mm.opensdk.modelpay.PayResp;

import me.jessyan.armscomponent.pingliu.mvp.ui.activity.MainActivity;
import me.jessyan.armscomponent.pingliu.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying for a product: goods detail's spec dialog to PayActivity, order submit and pay through
 * the Alipay and WeChat Pay stand-ins to PayResultActivity, and where its buttons lead.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends AppTestSupport {
    /**
     * Shared product for PayActivity launches that skip the detail screen. Its id is
     * OrdersTest.FOOD, so its orders line up with the rows the OrdersTest helpers read. The first
     * price string, 15.00, is what is charged per unit: one unit shows ¥15.00 in the WeChat test.
     */
    private static final SubjectItem FOOD_ITEM = new SubjectItem(FOOD, null, "饿了么超级会员", "15.00", "8.80", "PL1018", "张", 3120, 0);

    @Test
    public void theSpecDialogOpensPayActivityWithTheChosenSpec() throws Exception {
        // The size-1 order checks in this file depend on each test having its own phone number and
        // therefore its own order list.
        signIn("13600000011", "");
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, new Intent().putExtra("productItem",
                new SubjectItem("1001", null, "腾讯视频VIP会员", "30.00", "19.80", "PL1001", "月卡", 3260, 0)));
        detail.findViewById(R.id.btn_buy).performClick();
        // The spec dialog appears after the buy tap, not at once, so the test polls until the
        // latest dialog is a GoodsDetailDialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof GoodsDetailDialog);
        Dialog spec = ShadowDialog.getLatestDialog();
        ((ViewGroup) spec.findViewById(R.id.view_type)).getChildAt(1).performClick();
        ((ViewGroup) spec.findViewById(R.id.view_date)).getChildAt(2).performClick();
        ((EditText) spec.findViewById(R.id.et_nums)).setText("");
        spec.findViewById(R.id.btn_confirm).performClick();   // an empty quantity is not confirmed
        assertTrue(spec.isShowing());
        spec.findViewById(R.id.iv_add).performClick();   // steps from the last quantity, 1
        spec.findViewById(R.id.btn_confirm).performClick();

        // The detail screen only starts PayActivity, so the chosen spec reaches it solely as
        // extras on the captured intent.
        PayActivity pay = start(PayActivity.class, nextStartedActivity(detail));
        assertEquals("腾讯视频VIP会员", text(pay.findViewById(R.id.tv_name)));
        // Child 1 of the type row and child 2 of the duration row are the picks made in the
        // dialog, joined with a fixed gap.
        assertEquals("类型：电视版     时长：12个月", text(pay.findViewById(R.id.tv_type_text)));
        // The quantity is 2 because the field was emptied and then stepped up once from the
        // previous quantity of 1.
        assertEquals("x 2", text(pay.findViewById(R.id.tv_nums)));
        // The amount is filled in after a load: 30.00 per unit times 2 gives ¥60.00, which
        // tv_pay_amout repeats with its prefix.
        waitUntil(() -> "¥60.00".equals(text(pay.findViewById(R.id.tv_amount))));
        assertEquals("实付：¥60.00", text(pay.findViewById(R.id.tv_pay_amout)));
    }

    @Test
    public void anUnpaidPurchaseEndsOnTheFailureScreenWhoseLeftButtonShowsItUnderUnpaid() throws Exception {
        signIn("13600000012", "");
        PayActivity pay = payActivity(new Intent().putExtra("productItem", FOOD_ITEM).putExtra("nums", 2)
                .putExtra("typeText", "单张").putExtra("timeText", "7天"));
        // Paying before the protocol box is ticked is refused with a toast, which is why payWith
        // ticks the box first.
        pay.findViewById(R.id.btn_pay).performClick();
        assertEquals("您必须同意支付协议", ShadowToast.getTextOfLatestToast());

        // No Alipay status is queued, so the result intent carries isPaySuccess false and a cancel
        // toast is shown. The default of true proves the extra is set.
        Intent result = payWith(pay, null);
        assertFalse(result.getBooleanExtra("isPaySuccess", true));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        payWith(pay, null);   // paying again pays the order already made
        assertEquals(1, call("/order-service/orderBuy/list?status=0&pageNum=1&pageSize=5", null).getAsJsonObject("data").getAsJsonArray("list").size());
        PayResultActivity failed = start(PayResultActivity.class, result);
        assertEquals("支付失败", text(failed.findViewById(R.id.tv_name)));
        // The failure screen's left button starts MainActivity with payStatus 1. MainActivity
        // turns that into the order tab on its unpaid page, which is checked below.
        failed.findViewById(R.id.btn_left).performClick();
        Intent back = nextStartedActivity(failed);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(1, back.getIntExtra("payStatus", -1));

        MainActivity main = start(MainActivity.class, back);
        assertEquals(MainActivity.TAB_ORDER, main.getCurrentTab());
        // The order tab's pager exists only some time after startup, so the test waits for it
        // before reading the current page.
        waitUntil(() -> main.findViewById(R.id.view_page) != null);
        assertEquals(UNPAID, ((ViewPager) main.findViewById(R.id.view_page)).getCurrentItem());
        assertEquals("饿了么超级会员", text(row(main, UNPAID, 0), R.id.title));
        // The row's count shows the quantity 2 that was sent as the nums extra.
        assertEquals("×2", text(row(main, UNPAID, 0), R.id.number));
    }

    @Test
    public void anUnpaidRowPaysItsOwnOrderAndAPaidAnswerShowsSuccess() throws Exception {
        signIn("13600000013", "");
        // Submits one unpaid order of quantity 1 at 15.00, then opens the orders screen so that
        // the first unpaid row exists.
        OrdersTest.submitOrder(FOOD, 1, "15.00");
        MainActivity main = OrdersTest.openOrders();
        row(main, UNPAID, 0).performClick();
        Intent toPay = nextStartedActivity(main);
        // Tapping the row rebuilds a pay intent from the stored order, including the spec text the
        // order was submitted with.
        assertEquals("单张", toPay.getStringExtra("typeText"));

        PayActivity pay = payActivity(toPay);
        // With status 9000 queued, the result reports success and PayActivity finishes itself.
        Intent result = payWith(pay, "9000");
        assertTrue(result.getBooleanExtra("isPaySuccess", false));
        assertTrue(pay.isFinishing());
        // Paying an existing order creates no new one, so the list still holds a single order.
        assertEquals(1, call("/order-service/orderBuy/list?status=0&pageNum=1&pageSize=5", null).getAsJsonObject("data").getAsJsonArray("list").size());

        PayResultActivity paid = start(PayResultActivity.class, result);
        assertEquals("支付成功", text(paid.findViewById(R.id.tv_name)));
        // The success screen's right button starts MainActivity with no doWhat extra, because the
        // -1 default is what comes back.
        paid.findViewById(R.id.btn_right).performClick();
        Intent back = nextStartedActivity(paid);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(-1, back.getIntExtra("doWhat", -1));
    }

    @Test
    public void aWeChatPaymentTheUserCancelsShowsTheFailureScreen() throws Exception {
        signIn("13600000014", "");
        // The test keeps the controller instead of using start() so that it can later pause and
        // resume the activity. That pause and resume is when PayActivity reacts to the WeChat
        // answer.
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("productItem", FOOD_ITEM).putExtra("typeText", "单张").putExtra("timeText", "7天")).setup();
        PayActivity pay = controller.get();
        // No nums extra is sent, so the amount is one unit at 15.00.
        waitUntil(() -> "¥15.00".equals(text(pay.findViewById(R.id.tv_amount))));
        pay.findViewById(R.id.pay_wechat_rel).performClick();
        // Gives pending work time to settle after the switch to WeChat and before the checkbox and
        // the pay tap.
        idleFor(10);
        ((CheckBox) pay.findViewById(R.id.cb_protocol)).setChecked(true);
        pay.findViewById(R.id.btn_pay).performClick();
        // Waits until getB_code() reports 1, so that the response below arrives after the request.
        waitUntil(() -> pay.getB_code() == 1);

        PayResp cancelled = new PayResp();
        // In the WeChat SDK, errCode -2 is the user-cancel code.
        cancelled.errCode = -2;
        // The answer is delivered through a separately created WXPayEntryActivity, as the SDK
        // callback would deliver it, and not to PayActivity directly.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(cancelled);
        // Pausing and resuming PayActivity makes it pick up the answer and start the result
        // screen.
        controller.pause().resume();
        Intent result = nextStartedActivity(pay);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(result.getBooleanExtra("isPaySuccess", true));

        PayResultActivity failed = start(PayResultActivity.class, result);
        failed.findViewById(R.id.btn_right).performClick();
        // On this failure screen the right button just closes the screen.
        assertTrue(failed.isFinishing());
    }

    /**
     * Starts PayActivity and waits for its asynchronous load to fill in the paid-amount label.
     */
    private static PayActivity payActivity(Intent intent) throws InterruptedException {
        PayActivity pay = start(PayActivity.class, intent);
        waitUntil(() -> text(pay.findViewById(R.id.tv_pay_amout)).startsWith("实付：¥"));
        return pay;
    }

    /** Agrees to the protocol and pays by Alipay, which answers the given status (unpaid if null). */
    private static Intent payWith(PayActivity pay, String alipayStatus) throws InterruptedException {
        // A short idle so the screen's pending work has run before the box is ticked and paid.
        idleFor(10);
        ((CheckBox) pay.findViewById(R.id.cb_protocol)).setChecked(true);
        if (alipayStatus != null) {
            PayTask.answerNext(alipayStatus);
        }
        // Paid or not, every outcome starts PayResultActivity, so callers assert on the extras of
        // the returned intent.
        pay.findViewById(R.id.btn_pay).performClick();
        Intent result = nextStartedActivity(pay);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    /**
     * setup() creates, starts and resumes the activity with the given intent and returns the live
     * instance.
     */
    private static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }
}
