/*
 * Checks the invite-friend screens against accounts that inviter builds: an inviter, a number of
 * users registered with its invitation code, one user registered without it, and the inviter
 * signed in last so the screens load as the inviter. openInvitePage reaches InviteFriendActivity
 * through MainActivity's invite entry and the intent it fires. rows waits for one record tab to
 * hold a given count. The share dialog's QR image is decoded with ZXing to check that it carries
 * the stored invitation code.
 */
package me.jessyan.armscomponent.pingliu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_home.mvp.ui.activity.InviteFriendActivity;
import com.example.module_home.mvp.ui.activity.InviteRecordActivity;
import com.example.module_home.mvp.ui.entity.InviteGiftData;
import com.example.module_home.mvp.ui.entity.InviteRecordItem;
import com.example.module_home.mvp.ui.fragment.VipCountFragment;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.pingliu.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Invite friends and invite records, from the Home tab: the numbers follow the users who signed
 * up with the user's invitation code; the records list them a page at a time, by type.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTest extends AppTestSupport {

    @Test
    public void inviteNumbersFollowTheUsersWhoSignedUpWithTheCode() throws Exception {
        // Two invitees, of whom only the first claims a VIP: two records, one member and 40.00
        // points expected.
        inviter("13500000000", 2);
        InviteFriendActivity invite = openInvitePage();
        TextView records = invite.findViewById(R.id.tv_invite_record);
        waitUntil(() -> records.getText().toString().equals("2\n邀请记录"));
        assertEquals("1\n会员人数", ((TextView) invite.findViewById(R.id.tv_vip_count)).getText().toString());
        assertEquals("40.00\n返佣积分", ((TextView) invite.findViewById(R.id.tv_score)).getText().toString());

        invite.findViewById(R.id.btn_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.iv_qr_logo)).getDrawable()).getBitmap();
        String code = SPUtils.getInstance().getString("invitationCode");
        // The decoded text doubles as the failure message, so a mismatch shows what the QR
        // actually holds.
        assertTrue(decode(qr), decode(qr).contains("invitationCode=" + code + "&type=399&time"));
        share.findViewById(R.id.tv_wx).performClick();
        // Choosing WeChat in the share dialog closes it.
        assertFalse(share.isShowing());

        invite.findViewById(R.id.tv_invite_record).performClick();
        Intent records2 = nextStartedActivity(invite);
        // The records screen receives the counts as a parcelable InviteGiftData, not by loading
        // them again.
        assertEquals(2, records2.<InviteGiftData>getParcelableExtra("inviteGiftData").getInviteNum());
    }

    @Test
    public void inviteRecordsPageByType() throws Exception {
        inviter("13500000100", 12);
        InviteFriendActivity invite = openInvitePage();
        // Waits until the record count starts with 12, so the page has the inviter's data before
        // the tap.
        waitUntil(() -> ((TextView) invite.findViewById(R.id.tv_invite_record)).getText().toString().startsWith("12"));
        invite.findViewById(R.id.tv_vip_count).performClick();
        InviteRecordActivity records = Robolectric.buildActivity(InviteRecordActivity.class, nextStartedActivity(invite)).setup().get();

        // Tab 0 is the VIP tab; only the first invitee bought a VIP, so it holds one row.
        List<?> vips = rows(records, 0, 1);
        assertEquals("已开通会员", ((InviteRecordItem) vips.get(0)).getVipContent());
        assertEquals("20.00积分", ((InviteRecordItem) vips.get(0)).getGiveGrade());
        VipCountFragment vipTab = (VipCountFragment) records.getFragments().get(0);
        ((BaseQuickAdapter<InviteRecordItem, ?>) vipTab.view_recyler.getAdapter()).addData(
                List.of(new InviteRecordItem("好友", "已开通会员", null, "2020-01-01", "5", null)));   // a one-character grade
        waitUntil(() -> vipTab.view_recyler.getChildCount() == 2);
        assertEquals("5", ((TextView) vipTab.view_recyler.getChildAt(1).findViewById(R.id.tv_right1)).getText().toString());
        // Tab 1 lists all twelve invitees, ten on its first page.
        List<?> all = rows(records, 1, 10);
        SmartRefreshLayout refresh = records.getFragments().get(1).getView().findViewById(R.id.view_refresh);
        assertTrue(refresh.autoLoadMore());
        rows(records, 1, 12);
        assertFalse(refresh.autoLoadMore());
        // Index 11 is the last row; it is the VIP entry, the first invitee to sign up.
        assertEquals("已开通会员", ((InviteRecordItem) all.get(11)).getShowContent());

        // Tapping the banner opens a dialog.
        records.findViewById(R.id.view_banner).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Home tab → invite friends. */
    private static InviteFriendActivity openInvitePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_invite).performClick();
        return Robolectric.buildActivity(InviteFriendActivity.class, nextStartedActivity(main)).setup().get();
    }

    /**
     * The inviter signs up, then that many users with its code (the first of them, the earliest,
     * claims a VIP), then one without; the inviter's session is saved last.
     */
    private static void inviter(String phone, int invitees) throws Exception {
        // The empty second argument signs up without an invitation code; the returned value is the
        // inviter's own code, which the invitees then use.
        String code = signIn(phone, "");
        for (int i = 1; i <= invitees; i++) {
            // Invitees take the next phone numbers, for example 13500000000 → 13500000001 and
            // 13500000002.
            signIn(String.valueOf(Long.parseLong(phone) + i), code);
            if (i == 1) {
                // The userId read here is the first invitee's, since that user signed in last.
                backend.clock.signedBefore(SPUtils.getInstance().getString("userId"), 30);
                JsonObject claim = new JsonObject();
                claim.addProperty("vipConfigId", 1);
                // The VIP claim is made under the first invitee's session, before any other
                // invitee signs in.
                call("/order-service/mixPay/vipPay", claim);
            }
        }
        // A user at phone + 99 signs up without the code, so the counts must leave out someone who
        // was not invited.
        signIn(String.valueOf(Long.parseLong(phone) + 99), "");
        signIn(phone, "");
        // invitationCode is stored for the share test, which compares it with the QR contents.
        SPUtils.getInstance().put("invitationCode", code);
    }

    /** The rows of the record tab once it holds that many. */
    private static List<?> rows(InviteRecordActivity records, int tab, int count) throws Exception {
        VipCountFragment fragment = (VipCountFragment) records.getFragments().get(tab);
        // The fragment's list view and adapter exist only once its view is built, so both are
        // null-checked before the data size is read.
        waitUntil(() -> fragment.view_recyler != null && fragment.view_recyler.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) fragment.view_recyler.getAdapter()).getData().size() == count);
        return ((BaseQuickAdapter<?, ?>) fragment.view_recyler.getAdapter()).getData();
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // getPixels fills one ARGB int per pixel, row by row, which RGBLuminanceSource takes as
        // is.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // PURE_BARCODE tells ZXing the bitmap holds only the code, so it skips searching for the
        // code's position.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    }
}
