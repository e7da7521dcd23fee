/*
 * Checks the Orders tab against orders placed through the order-submit call. submitOrder creates
 * an unpaid order and returns its omsOrderId; backend.orders.markPaid then moves that order into
 * the to-use list. openOrders selects the tab and waits until every status page has a view. page,
 * adapter and row then reach one status list through OrderDetailsAdapter at the positions TO_USE
 * to CANCELLED. row lays the RecyclerView out by hand so its layout manager has row views to
 * return.
 */
package me.jessyan.armscomponent.pingliu;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.jessyan.armscomponent.pingliu.mvp.ui.activity.MainActivity;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.OrderDetailsAdapter;
import me.jessyan.armscomponent.pingliu.mvp.ui.widget.MemberUseCheckClientDialog;
import me.jessyan.armscomponent.pingliu.mvp.ui.widget.MemberUseDialog;
import me.jessyan.armscomponent.pingliu.mvp.ui.widget.MemberUsePhoneDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Orders tab: totals and the lists by status, and using a bought benefit, through MainActivity
 * and the backend stand-in (orders are made there; the test's own call marks one paid).
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends AppTestSupport {
    /** 饿了么超级会员, market price 15.00, used by phone number (the phone dialog) */
    static final String FOOD = "1018";
    /**
     * Pager positions of the four status pages, in the order OrderDetailsAdapter holds them.
     */
    static final int TO_USE = 0, UNPAID = 1, COMPLETED = 2, CANCELLED = 3;

    @Test
    public void theTabShowsTotalsAndEachStatusList() throws Exception {
        signIn("13600000001", "");
        // Three at 15.00 gives 45.00; only this order is paid, the second stays unpaid.
        String paid = submitOrder(FOOD, 3, "45.00");
        submitOrder(FOOD, 1, "15.00");
        backend.orders.markPaid(paid);

        MainActivity main = openOrders();
        TextView price = main.findViewById(R.id.buy_price);
        // The bought total counts only the paid order, 45.00, not the unpaid 15.00; the projected
        // points are 45.
        waitUntil(() -> "45.00".equals(price.getText().toString()));
        assertEquals("45", text(main, R.id.projected_integration));
        assertEquals("累计购买(元)", text(main, R.id.buy_price_tip));

        View toUse = row(main, TO_USE, 0);
        assertEquals("等待使用", text(toUse, R.id.tip));
        assertEquals("饿了么超级会员", text(toUse, R.id.title));
        // The row shows the unit price and the count separately: ¥15.00 and ×3.
        assertEquals("¥15.00", text(toUse, R.id.price));
        assertEquals("×3", text(toUse, R.id.number));
        assertEquals("立即使用", text(toUse, R.id.use_btn));
        assertEquals(View.GONE, toUse.findViewById(R.id.transfer_btn).getVisibility());
        View unpaid = row(main, UNPAID, 0);
        assertEquals("等待付款", text(unpaid, R.id.tip));
        assertEquals("去支付", text(unpaid, R.id.use_btn));

        // An empty list shows its empty view as row 0; the 暂无订单 text is the second child of that
        // view's first child.
        ViewGroup empty = (ViewGroup) ((ViewGroup) row(main, CANCELLED, 0)).getChildAt(0);
        assertEquals("暂无订单", text(empty.getChildAt(1)));
        assertEquals(0, adapter(main, CANCELLED).getData().size());
    }

    @Test
    public void usingABenefitLowersItsQuantityAndTheLastUseCompletesTheOrder() throws Exception {
        signIn("13600000002", "");
        backend.orders.markPaid(submitOrder(FOOD, 3, "45.00"));
        MainActivity main = openOrders();

        // Using 2 of 3 shows a result dialog and leaves the row at ×1.
        use(row(main, TO_USE, 0), "2");
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.msg) != null);
        assertEquals("饿了么超级会员", text(ShadowDialog.getLatestDialog().findViewById(R.id.title)));
        assertEquals("×1", text(row(main, TO_USE, 0), R.id.number));

        use(row(main, TO_USE, 0), "1");
        // Using the last one takes the order off the to-use list.
        waitUntil(() -> adapter(main, TO_USE).getData().isEmpty());
        ((SmartRefreshLayout) page(main, COMPLETED).getView().findViewById(R.id.refresh_layout)).autoRefresh();
        waitUntil(() -> adapter(main, COMPLETED).getData().size() == 1);
        // The completed row reports all three used and keeps the bought quantity ×3.
        assertEquals("使用数量：3件", text(row(main, COMPLETED, 0), R.id.use_num));
        assertEquals("×3", text(row(main, COMPLETED, 0), R.id.number));   // what 再次订购 orders again
    }

    @Test
    public void aUseOverWhatRemainsIsRefusedAndTheRowKeepsItsQuantity() throws Exception {
        signIn("13600000003", "");
        String id = submitOrder(FOOD, 3, "45.00");
        backend.orders.markPaid(id);
        MainActivity main = openOrders();
        View row = row(main, TO_USE, 0);
        // Uses 2 outside the UI, so the server has 1 left while the row still shows ×3.
        call("/order-service/orderBuy/use_immediately", new JsonParser().parse("{\"omsOrderId\":\"" + id + "\",\"useAmount\":\"2\"}").getAsJsonObject());

        use(row, "2");
        // The server refuses a second use of 2, and the row is not reloaded, so it still shows ×3.
        waitUntil(() -> "超过可使用数量".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("×3", text(row(main, TO_USE, 0), R.id.number));
    }

    @Test
    public void withNoneLeftToUseAQuantityTypedInTheUseDialogsBecomesZero() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All three dialog types are built with 0 as the last argument of setContent; typing 1
        // into any of them is turned into 0.
        Dialog[] dialogs = {new MemberUsePhoneDialog(main).setContent("协议", "", "饿了么超级会员", "单张", "7天", 3, 0),
                new MemberUseDialog(main).setContent("协议", "", "QQ超级会员", "单张", "7天", 3, 0),
                new MemberUseCheckClientDialog(main).setContent("", "协议", "", "腾讯视频VIP会员", "单张", "7天", 3, 0)};
        for (Dialog dialog : dialogs) {
            EditText number = dialog.findViewById(R.id.number_edit_text);
            number.setText("1");
            assertEquals("0", number.getText().toString());
        }
    }

    /** MainActivity on the Orders tab, its four status pages built. */
    static MainActivity openOrders() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(MainActivity.TAB_ORDER).performClick();
        // The CANCELLED page is the last of the four, so once its view exists the others have been
        // built too.
        waitUntil(() -> main.findViewById(R.id.view_page) != null && page(main, CANCELLED).getView() != null);
        return main;
    }

    static Fragment page(MainActivity main, int position) {
        ViewPager pager = main.findViewById(R.id.view_page);
        // The fragment comes from the adapter's getItem at that position.
        return ((OrderDetailsAdapter) pager.getAdapter()).getItem(position);
    }

    static BaseQuickAdapter<?, ?> adapter(MainActivity main, int position) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page(main, position).getView().findViewById(R.id.recycler)).getAdapter();
    }

    /** The row at index of a status list, once the list has loaded (an empty list: its empty view). */
    static View row(MainActivity main, int position, int index) throws InterruptedException {
        RecyclerView list = page(main, position).getView().findViewById(R.id.recycler);
        // Waits until the list has more items than index, which counts an empty view as one item.
        waitUntil(() -> list.getAdapter().getItemCount() > index);
        // Without a measure and a layout nothing is attached under Robolectric, and
        // findViewByPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(index);
    }

    /** Taps the row's use button and confirms the use dialog with that quantity. */
    static void use(View row, String quantity) {
        row.findViewById(R.id.use_btn).performClick();
        // The use dialog is the latest one shown after the tap; its quantity field is set before
        // confirming.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.number_edit_text)).setText(quantity);
        dialog.findViewById(R.id.btn).performClick();
    }

    static String text(View view) {
        // Casts to TextView, so it throws ClassCastException for any other view.
        return ((TextView) view).getText().toString();
    }

    static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    static String text(MainActivity main, int id) {
        return text(main.findViewById(id));
    }

    /** An unpaid order of the signed-in user (paid by Alipay, market price); its omsOrderId. */
    static String submitOrder(String productId, int nums, String amount) throws Exception {
        // payAmount equals totalAmount and useGrade is 0, so no points are spent; productAttr is
        // itself a JSON string, escaped inside the body, and the id is read from data.omsOrderId
        // of the reply.
        return call("/order-service/orderBuy/orderSubmit", new JsonParser().parse("{\"productId\":\"" + productId + "\",\"nums\":" + nums
                + ",\"payType\":1,\"useGrade\":\"0\",\"totalAmount\":\"" + amount + "\",\"payAmount\":\"" + amount
                + "\",\"productAttr\":\"[{\\\"typeName\\\":\\\"单张\\\"},{\\\"duration\\\":\\\"7天\\\"}]\"}").getAsJsonObject())
                .getAsJsonObject("data").get("omsOrderId").getAsString();
    }
}
