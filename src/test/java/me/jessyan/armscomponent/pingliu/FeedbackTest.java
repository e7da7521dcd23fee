/*
 * Tests the help-and-feedback flow reached from the Mine tab, and an ARouter route to the order
 * details screen. The feedback test signs in, opens HelpAndFeedActivity and checks that an empty
 * submission stores nothing. It then picks a generated PNG through PictureSelector's activity
 * chain, fills in the content and contact fields and submits. Last, it checks what the local
 * BackendServer stored, including the uploaded picture's bytes against the compressed file
 * PictureSelector produced.
 */
package me.jessyan.armscomponent.pingliu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_order_details.mvp.ui.activity.OrderDetailsActivity;
import com.example.module_requestionandfeedback.mvp.ui.activity.HelpAndFeedActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import me.jessyan.armscomponent.pingliu.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Help & feedback from the Mine tab on the backend stand-in, and the order-details route.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends AppTestSupport {

    @Test
    public void feedbackIsRefusedWhenEmptyAndStoredWithItsUploadedPicture() throws Exception {
        signIn("13800006661", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(MainActivity.TAB_MINE);
        idleFor(100);
        TextView nickName = main.findViewById(R.id.nick_name);
        // The nick name becomes visible once the signed-in user's info has loaded; only then is
        // the help item tapped.
        waitUntil(() -> nickName.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.help_item).performClick();
        HelpAndFeedActivity feedback = Robolectric.buildActivity(HelpAndFeedActivity.class, nextStartedActivity(main)).setup().get();

        feedback.findViewById(R.id.btn).performClick();
        waitUntil(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        // The refused submission left nothing stored on the server.
        assertTrue(backend.feedback.stored().isEmpty());

        feedback.findViewById(R.id.card_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_gallery).performClick();
        // Choosing the gallery starts PictureSelectorActivity for a result, which the test builds
        // by hand from that intent.
        IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "feedback.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            // A 1000×600 PNG written to the app's cache directory stands for the photo being
            // picked.
            Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker itself started an activity for a result; answering it with the file URI lets
        // the picker set its own result.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent picked = shadowOf(picker).getResultIntent();
        // The picker's result goes back to the feedback screen as the answer to its request.
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        TextView tip = feedback.findViewById(R.id.photograph_icon_tip);
        // The test takes the tip text turning white as the sign that the picture has been applied.
        waitUntil(() -> tip.getCurrentTextColor() == 0xFFFFFFFF);

        ((EditText) feedback.findViewById(R.id.edit_text)).setText("订单页面打开很慢");
        // The counter shows characters typed out of 300, so the 8-character text gives 8/300.
        assertEquals("8/300", ((TextView) feedback.findViewById(R.id.num_tip)).getText().toString());
        ((EditText) feedback.findViewById(R.id.contact_edit_text)).setText("wx_6661");
        feedback.ok_btn.performClick();
        waitUntil(() -> !backend.feedback.stored().isEmpty());
        Map<String, String> stored = backend.feedback.stored().get(0);
        assertEquals("订单页面打开很慢", stored.get("content"));
        assertEquals("wx_6661", stored.get("contact"));
        // The picture URL the server stored must serve exactly the bytes of the compressed file.
        File compressed = new File(PictureSelector.obtainMultipleResult(picked).get(0).getCompressPath());
        try (InputStream in = new URL(stored.get("pic")).openStream()) {
            assertArrayEquals(Files.readAllBytes(compressed.toPath()), in.readAllBytes());
        }

        // Waits until the latest dialog is the one that has close_btn.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.close_btn) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.close_btn).performClick();
        assertFalse(done.isShowing());
    }

    @Test
    public void orderDetailsRouteOpensItsActivity() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Navigates with the activity as context; the test then checks the started intent and
        // builds the screen from it to confirm that it sets up.
        ARouter.getInstance().build("/OrderDetails/OrderDetailsActivity").navigation(main);
        Intent next = nextStartedActivity(main);
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(OrderDetailsActivity.class, next).setup();
    }
}
