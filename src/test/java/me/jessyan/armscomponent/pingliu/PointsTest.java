/*
 * Checks the points screens against ledger data on the server. An account earns points when two
 * other numbers sign up with its invitation code. A withdrawal is posted either directly through
 * call or through CashOutActivity. The RecyclerView adapters are then read to see which records
 * each screen lists. The filter pickers are wheel dialogs, driven by synthetic touch events
 * through pick and turn, and every change that waits on the network is polled with waitUntil.
 */
package me.jessyan.armscomponent.pingliu;

import static me.jessyan.armscomponent.pingliu.PersonalCenterTest.start;
import static me.jessyan.armscomponent.pingliu.PersonalCenterTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.personalcenter.mvp.model.entity.score.GradeRecordBean;
import com.example.personalcenter.mvp.model.entity.score.WithDrawRecordBean;
import com.example.personalcenter.mvp.ui.activity.CashOutActivity;
import com.example.personalcenter.mvp.ui.activity.CashOutRecordActivity;
import com.example.personalcenter.mvp.ui.activity.IntegralActivity;

import java.util.Calendar;
import java.util.List;

import me.jessyan.armscomponent.pingliu.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Points history with its filters, cash out and the cash-out record, on the backend stand-in's
 * points ledger (invites earn points, withdrawals take them).
 */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends AppTestSupport {

    @Test
    public void pointsHistoryFiltersByTypeAndByThePickedMonth() throws Exception {
        // Two invites give 40 points; the direct withdraw then takes 10, leaving three records and
        // the balance of 30 passed as grade.
        signInInvitedTwice("13800006661");
        call("/order-service/zfbAuth/withdraw?transferType=1&withdrawalAmount=10&userId=" + SPUtils.getInstance().getString("userId"), null);
        IntegralActivity points = start(IntegralActivity.class, new Intent().putExtra("grade", "30"));
        waitUntil(() -> rows(points).size() == 3);
        // The later withdrawal heads the list, showing -10.
        assertEquals("提现", ((GradeRecordBean.Data) rows(points).get(0)).typeName);
        assertEquals("-10", ((GradeRecordBean.Data) rows(points).get(0)).score);

        // Turning the type wheel one row selects the invite type, leaving the two +20 records.
        pick(points, R.id.checkbox_all_item, 1, 0);
        waitUntil(() -> rows(points).size() == 2);
        assertEquals("邀请好友", text(points, R.id.tv_type));
        assertEquals("+20", ((GradeRecordBean.Data) rows(points).get(1)).score);

        // With neither wheel turned, confirming takes the wheels' starting place, 2019-1, a month
        // with no records.
        pick(points, R.id.checkbox_date_item, 0, 0);
        waitUntil(() -> rows(points).isEmpty());
        assertEquals("2019-1", text(points, R.id.tvDate));
        Calendar now = Calendar.getInstance();
        // The year wheel starts at 2019, so the current year lies YEAR-2019 rows on.
        // Calendar.MONTH is zero-based, so it is the row count and one less than the shown month:
        // a MONTH of 2 turns two rows and shows month 3.
        pick(points, R.id.checkbox_date_item, now.get(Calendar.YEAR) - 2019, now.get(Calendar.MONTH));
        waitUntil(() -> rows(points).size() == 2);
        assertEquals(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1), text(points, R.id.tvDate));
    }

    @Test
    public void cashOutBelowTheMinimumIsRefusedAndAValidOneLowersTheBalanceAndIsRecorded() throws Exception {
        String phone = "13800006671";
        signInInvitedTwice(phone);
        // The grade extra of 40 is the balance the cash-out screen shows as 40元.
        IntegralActivity points = start(IntegralActivity.class, new Intent().putExtra("grade", "40"));
        points.findViewById(R.id.cash_out_next).performClick();
        // Clears the queue after reading the started intent, so later starts are read from cashOut
        // alone.
        CashOutActivity cashOut = start(CashOutActivity.class, shadowOf(points).getNextStartedActivityForResult().intent);
        shadowOf(points).clearNextStartedActivities();
        waitUntil(() -> "40元".equals(text(cashOut, R.id.amount_of_money)));

        EditText amount = cashOut.findViewById(R.id.et_amount);
        // Withdraw-all fills in the whole balance as a float string, 40.0.
        cashOut.findViewById(R.id.tv_withdraw_all).performClick();
        assertEquals("40.0", amount.getText().toString());
        idleFor(10);
        amount.setText("5");
        cashOut.findViewById(R.id.sure_btn).performClick();
        // An amount of 5 is below the minimum, so it is refused with a toast.
        assertEquals("不能小于最低提现金额", ShadowToast.getTextOfLatestToast());
        amount.setText("50");
        // An amount over the balance is capped back to 40.0 as it is typed.
        assertEquals("40.0", amount.getText().toString());
        amount.setText("15");
        // For an entry of 15, the actual amount shown is ￥14.00, one less than the entry.
        assertEquals("￥14.00", text(cashOut, R.id.tv_actual_amount));
        idleFor(10);
        cashOut.findViewById(R.id.sure_btn).performClick();
        // Waits for the confirm dialog, recognised by its number view, which shows the phone
        // number as the receiving account.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.number) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("收款账户：" + phone, ((TextView) confirm.findViewById(R.id.number)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();
        Intent main = nextStartedActivity(cashOut);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("doWhat", 0));
        // After confirming, the server balance falls from 40 to 25 by the 15 withdrawn.
        assertEquals(25, userInfo().get("grade").getAsInt());

        cashOut.ok_btn.performClick();
        CashOutRecordActivity record = start(CashOutRecordActivity.class, shadowOf(cashOut).getNextStartedActivity());
        waitUntil(() -> rows(record).size() == 1);
        WithDrawRecordBean.Data row = (WithDrawRecordBean.Data) rows(record).get(0);
        // The record keeps the requested 15, not the actual 14.00.
        assertEquals("15", row.score);
        assertEquals("已到账", row.statusName);
    }

    /** Signs in as phone after two friends signed up with its invitation code (20 points each). */
    private static void signInInvitedTwice(String phone) throws Exception {
        String invitationCode = signIn(phone, "");
        signIn(phone.substring(0, 10) + "8", invitationCode);
        signIn(phone.substring(0, 10) + "9", invitationCode);
        signIn(phone, "");
    }

    private static List<?> rows(Activity screen) {
        // IntegralActivity's list has id recycler; the record screen's list has id recylcer.
        View list = screen.findViewById(screen instanceof IntegralActivity ? R.id.recycler : R.id.recylcer);
        // Reads the adapter's data, so the rows are records loaded rather than views laid out.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    /** Opens a bottom picker, turns its two wheels by the given rows from where they stand, confirms. */
    private static void pick(Activity screen, int item, int firstRows, int secondRows) {
        idleFor(10);
        screen.findViewById(item).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The dialog's wheels keep these ids whatever they list; in the type filter the first
        // wheel holds the types.
        turn(picker.findViewById(R.id.year_wheelview), firstRows);
        turn(picker.findViewById(R.id.month_wheelview), secondRows);
        picker.findViewById(R.id.tv_dialog_confirm).performClick();
    }

    /** Drags a wheel up by whole rows (a row is 2.2 times its 18sp text). */
    private static void turn(View wheel, int rows) {
        // With zero rows the drag is skipped and the wheel stays where it is.
        if (rows == 0) {
            return;
        }
        // The row height in pixels is truncated to an int: at a scale of 1, 18sp is 18px, and 18 ×
        // 2.2 = 39.6 becomes 39.
        float row = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, wheel.getResources().getDisplayMetrics()) * 2.2f);
        long t = SystemClock.uptimeMillis();
        // Presses at y 500 and releases 100ms later rows × row higher, so the wheel moves forward
        // that many rows: 2 rows of 39px end at y 422.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 500 - rows * row, 0));
    }
}
