package me.jessyan.armscomponent.pingliu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_order_details.mvp.ui.activity.OrderDetailsActivity;

import me.jessyan.armscomponent.pingliu.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Help & feedback from the Mine tab on the backend stand-in, and the order-details route.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends AppTestSupport {

    @Test
    public void orderDetailsRouteOpensItsActivity() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ARouter.getInstance().build("/OrderDetails/OrderDetailsActivity").navigation(main);
        Intent next = nextStartedActivity(main);
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(OrderDetailsActivity.class, next).setup();
    }
}
