/*
 * Checks the app's start path under Robolectric against the local BackendServer: the splash screen
 * hands over to MainActivity, which opens on the Home tab of a five-tab bar. It also checks how a
 * doWhat code picks a tab, both through the static tabForDoWhat mapping and through start and new
 * intents. Finally it checks that switching tabs hides the previous tab's fragment rather than
 * removing it.
 */
package me.jessyan.armscomponent.pingliu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.module_home.mvp.ui.fragment.HomeFragment;
import com.jess.arms.base.App;

import me.jessyan.armscomponent.commonsdk.core.DoWhatConstant;
import me.jessyan.armscomponent.pingliu.mvp.ui.activity.MainActivity;
import me.jessyan.armscomponent.pingliu.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestSupport {

    @Test
    public void splashLeadsToMainWithItsTabBar() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(app.getAppComponent().repositoryManager());
        // AppTestSupport points api.host at the local server's loopback URL before the app starts.
        // This check fails if that setting was not applied.
        assertTrue(System.getProperty("api.host").startsWith("http://127.0.0.1:"));

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts MainActivity asynchronously, so nextStartedActivity runs the looper
        // until a start is recorded.
        Intent next = nextStartedActivity(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is built from the splash's own intent, so it gets whatever extras the
        // splash screen passed on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup tabs = main.findViewById(R.id.main_tab_bar);
        assertEquals(5, tabs.getChildCount());
        // The tab constants also serve as child indices in the tab bar, and each tab's fragment is
        // tagged with its title.
        assertEquals(MainActivity.TAB_HOME, main.getCurrentTab());
        assertTrue(tabs.getChildAt(MainActivity.TAB_HOME).isSelected());
        assertEquals("首页", ((TextView) tabs.getChildAt(MainActivity.TAB_HOME)).getText().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("首页") instanceof HomeFragment);
    }

    @Test
    public void doWhatChoosesTheTab() {
        // A recognised doWhat code picks its tab no matter what the current tab is; both order
        // codes go to TAB_ORDER.
        assertEquals(MainActivity.TAB_HOME, MainActivity.tabForDoWhat(DoWhatConstant.GO_HOMEFRAGMENT_AFTER_LOGIN, MainActivity.TAB_VIP));
        assertEquals(MainActivity.TAB_MINE, MainActivity.tabForDoWhat(DoWhatConstant.GO_PERSON_FRAGMENT_AFTER_LOGIN, MainActivity.TAB_HOME));
        assertEquals(MainActivity.TAB_VIP, MainActivity.tabForDoWhat(DoWhatConstant.GO_VIP, MainActivity.TAB_HOME));
        assertEquals(MainActivity.TAB_ORDER, MainActivity.tabForDoWhat(DoWhatConstant.GO_ORDER_PAGE, MainActivity.TAB_HOME));
        assertEquals(MainActivity.TAB_ORDER, MainActivity.tabForDoWhat(DoWhatConstant.GO_ORDER_PAGE_WAIT_PAY, MainActivity.TAB_HOME));
        // An unrecognised code such as -1 keeps the current tab that was passed as the second
        // argument.
        assertEquals(MainActivity.TAB_CLASSIFICATION, MainActivity.tabForDoWhat(-1, MainActivity.TAB_CLASSIFICATION));
    }

    @Test
    public void tabsSwitchByShowAndHide() {
        // The doWhat in the start intent picks the first tab shown, here VIP.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("doWhat", DoWhatConstant.GO_VIP)).setup();
        MainActivity main = controller.get();
        assertEquals(MainActivity.TAB_VIP, main.getCurrentTab());

        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(MainActivity.TAB_ORDER).performClick();
        // Runs the fragment transaction the tap committed, so the hidden and visible checks below
        // see its result.
        main.getSupportFragmentManager().executePendingTransactions();
        Fragment vip = main.getSupportFragmentManager().findFragmentByTag("会员");
        Fragment order = main.getSupportFragmentManager().findFragmentByTag("订单");
        // Leaving a tab hides its fragment, which can still be found by its tag.
        assertTrue(vip.isHidden());
        assertTrue(order.isVisible());

        // newIntent delivers a second intent to the running activity; its doWhat switches back to
        // Home.
        controller.newIntent(new Intent().putExtra("doWhat", DoWhatConstant.GO_HOMEFRAGMENT_AFTER_LOGIN));
        assertEquals(MainActivity.TAB_HOME, main.getCurrentTab());
        // vipClick selects the VIP tab directly.
        main.vipClick();
        assertEquals(MainActivity.TAB_VIP, main.getCurrentTab());
    }
}
