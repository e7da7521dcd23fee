/*
 * Drives the home module's screens under Robolectric and checks what they show for the server's
 * catalogue. Each test builds an activity, then starts the next screen from the intent the
 * previous one fired, so the whole flow runs from real taps. Lists are read through their
 * BaseQuickAdapter data rather than their child views, using gridData. The search helper types a
 * term and taps the search button. history, texts and shown read text back out of view trees. With
 * ten items a page out of twenty-four, list sizes of 10, 20 and 24 mark the first, second and last
 * page.
 */
package me.jessyan.armscomponent.pingliu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_home.mvp.ui.activity.GoodsDetailActivity;
import com.example.module_home.mvp.ui.activity.SearchActivity;
import com.example.module_home.mvp.ui.entity.SubjectBean;
import com.example.module_home.mvp.ui.entity.SubjectItem;
import com.example.module_home.mvp.ui.fragment.HomeFragment;
import com.example.module_home.mvp.ui.view.CarouselView;
import com.example.module_home.mvp.ui.view.dialog.GoodsDetailDialog;
import com.example.module_login.mvp.ui.activity.LoginActivity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.pingliu.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Home tab, search and goods detail, from MainActivity on the backend stand-in's catalogue
 * (24 products, 10 a page).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    @Test
    public void homeTabShowsTheServersContentAndGrid() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the first page of exactly ten; the list returned is the adapter's data, which
        // later assertions index into.
        List<?> grid = gridData(main, R.id.view_recyler, 10);
        assertEquals("腾讯视频VIP会员", ((SubjectItem) grid.get(0)).getName());
        assertEquals("19.80", ((SubjectItem) grid.get(0)).getPromotionPrice());
        CarouselView carousel = main.findViewById(R.id.view_carouse);
        // The carousel holds one TextView built from the first product's name and its sold count.
        waitUntil(() -> carousel.getChildCount() == 1);
        assertEquals("腾讯视频VIP会员 已售3260份", ((TextView) carousel.getChildAt(0)).getText().toString());
        SmartRefreshLayout refresh = main.findViewById(R.id.view_refresh);
        // autoRefresh starts a pull-to-refresh; waiting for RefreshState.None means it has
        // finished, so the reads below see the refreshed answer.
        refresh.autoRefresh();
        waitUntil(() -> refresh.getState() == RefreshState.None);
        // msgList is private, so it is read by reflection from the first HomeFragment among
        // MainActivity's fragments.
        Field words = HomeFragment.class.getDeclaredField("msgList");
        words.setAccessible(true);
        assertEquals(5, ((List<?>) words.get(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get())).size());   // each answer replaces the words
        waitUntil(() -> !"腾讯视频VIP会员 已售3260份".equals(((TextView) carousel.getChildAt(0)).getText().toString()));   // it turns on
        // The grid's first item and the ones after it come back with different layout types, 0 and
        // 1.
        assertEquals(0, ((SubjectItem) grid.get(0)).getLayoutType());
        assertEquals(1, ((SubjectItem) grid.get(1)).getLayoutType());

        // The transfer entry opens no screen, only a dialog whose content text says the feature is
        // not open yet.
        main.findViewById(R.id.tv_transfer).performClick();
        assertEquals("该功能暂未开放，敬请期待！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void loadMoreStopsAtTheLastPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SmartRefreshLayout refresh = main.findViewById(R.id.view_refresh);
        gridData(main, R.id.view_recyler, 10);
        // autoLoadMore returns true while a further load can start: 10 → 20, then 20 → 24, and
        // once all 24 are shown the third call returns false.
        assertTrue(refresh.autoLoadMore());
        gridData(main, R.id.view_recyler, 20);
        assertTrue(refresh.autoLoadMore());
        gridData(main, R.id.view_recyler, 24);
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void searchFindsByNameAndKeepsTheTermInHistory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the home search field fires the intent that start then uses to build
        // SearchActivity.
        main.findViewById(R.id.et_search).performClick();
        SearchActivity search = start(SearchActivity.class, nextStartedActivity(main));
        search("音乐", search);
        // Three catalogue products have 音乐 in their name; each one found must contain the term.
        List<?> found = gridData(search, R.id.rv_search, 3);
        for (Object item : found) {
            assertTrue(((SubjectItem) item).getName().contains("音乐"));
        }
        // While results are shown the search button reads 取消; after a search with no result it
        // reads 搜索.
        assertEquals("取消", ((TextView) search.findViewById(R.id.tv_search)).getText().toString());

        ((EditText) search.findViewById(R.id.et_search)).setText("");
        // Emptying the field brings the history panel back, and the term just searched is its only
        // entry.
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_history).getVisibility());
        assertEquals(List.of("音乐"), history(search));
    }

    @Test
    public void aSearchWithoutResultShowsTheNoResultHeaderAboveTheRecommendations() throws Exception {
        SearchActivity search = start(SearchActivity.class, new Intent());
        search("会员", search);
        // The first page of 会员 results holds ten; one load more brings it to fourteen, that is a
        // second page of four.
        gridData(search, R.id.rv_search, 10);
        assertTrue(((SmartRefreshLayout) search.findViewById(R.id.view_refresh)).autoLoadMore());
        gridData(search, R.id.rv_search, 14);
        search("没有这种商品", search);   // a new search after paging starts again at page 1
        // With no match, recommendations fill the footer's list while the main list's adapter
        // stays empty.
        gridData(search, R.id.view_footer_recyler, 10);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.rv_search)).getAdapter()).getData().size());
        assertTrue(shown(search.getWindow().getDecorView(), "未找到相关结果~"));
        assertEquals("搜索", ((TextView) search.findViewById(R.id.tv_search)).getText().toString());

        // getRecommendOk is called directly with a code-1 answer parsed by Gson, bypassing the
        // network.
        search.getRecommendOk(new Gson().fromJson("{\"code\":1,\"message\":\"服务繁忙\"}", SubjectBean.class));
        RecyclerView footer = search.findViewById(R.id.view_footer_recyler);
        waitUntil(() -> footer.getChildCount() == 0);   // a failed answer leaves no recommendations shown
    }

    @Test
    public void historyKeepsTheTenMostRecentTerms() throws Exception {
        SearchActivity search = start(SearchActivity.class, new Intent());
        // Eleven searches, 词0 to 词10; the history keeps ten, newest first, so 词0 is the one
        // dropped.
        for (int i = 0; i <= 10; i++) {
            search("词" + i, search);
        }
        ((EditText) search.findViewById(R.id.et_search)).setText("");
        List<String> expected = new ArrayList<>();
        for (int i = 10; i >= 1; i--) {
            expected.add("词" + i);
        }
        assertEquals(expected, history(search));
        // A new SearchActivity shows the same ten, so the history outlives the activity that wrote
        // it.
        SearchActivity reopened = start(SearchActivity.class, new Intent());
        assertEquals(expected, history(reopened));
    }

    @Test
    public void buyingOpensTheSpecDialogWithTheServersGroups() throws Exception {
        // The buy button goes to the spec dialog only when IS_LOGIN is true, so it is set before
        // MainActivity is built.
        SPUtils.getInstance().put("IS_LOGIN", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.view_recyler);
        gridData(main, R.id.view_recyler, 10);
        // Gives the grid time to lay out; findViewHolderForAdapterPosition returns null for a
        // position with no bound view.
        idleFor(100);
        // Grid position 2 holds product 1002, which the detail page receives and puts in the
        // page's URL.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, nextStartedActivity(main));
        assertEquals("1002", detail.productItem.getId());
        WebView web = detail.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://shop.example/product/details.html?productId=1002&"));

        detail.findViewById(R.id.btn_buy).performClick();
        // The spec dialog appears only after its data arrives, so the test waits for it to be the
        // latest dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof GoodsDetailDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("类型", ((TextView) dialog.findViewById(R.id.tv_type1)).getText().toString());
        assertEquals("时长", ((TextView) dialog.findViewById(R.id.tv_type2)).getText().toString());
        // The type and duration groups carry the server's option names in order, one TextView
        // each.
        assertEquals(List.of("标准版", "电视版"), texts(dialog.findViewById(R.id.view_type)));
        assertEquals(List.of("1个月", "3个月", "12个月"), texts(dialog.findViewById(R.id.view_date)));
    }

    @Test
    public void buyingWhenLoggedOutOpensLogin() throws Exception {
        // Built by hand with the first product's values; no IS_LOGIN is set, so buying sends the
        // user to login.
        SubjectItem item = new SubjectItem("1001", null, "腾讯视频VIP会员", "30.00", "19.80", "PL1001", "月卡", 3260, 0);
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, new Intent().putExtra("productItem", item));
        detail.findViewById(R.id.btn_buy).performClick();
        Intent login = nextStartedActivity(detail);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries doWhat 4.
        assertEquals(4, login.getIntExtra("doWhat", 0));
    }

    private static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup runs create, start and resume, so views exist when the test taps them.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private static void search(String term, SearchActivity search) {
        ((EditText) search.findViewById(R.id.et_search)).setText(term);
        // The search button runs the search for whatever text the field holds at that moment.
        search.findViewById(R.id.tv_search).performClick();
        idleFor(10);   // ButterKnife takes clicks again once the main looper has run
    }

    /** The list's data once it holds size items. */
    private static List<?> gridData(Activity screen, int listId, int size) throws Exception {
        waitUntil(() -> screen.findViewById(listId) != null);   // a footer's list shows once laid out
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(listId)).getAdapter();
        // Waits for an exact count, so a page that loads too many or too few items fails the wait.
        waitUntil(() -> adapter.getData().size() == size);
        return adapter.getData();
    }

    private static List<String> history(SearchActivity search) {
        // The history entries are the TextView children of the wrap layout, read in display order.
        return texts(search.findViewById(R.id.view_wrap_history));
    }

    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child is cast to TextView, so a group holding any other view type throws
            // ClassCastException.
            texts.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static boolean shown(View view, String text) {
        // isShown is true only if the view and all its ancestors are visible, so a hidden header
        // does not count.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            // Depth-first over the whole tree; the first match anywhere ends the search.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
