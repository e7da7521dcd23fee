/*
 * Drives MainActivity's Classification tab against the local BackendServer and compares the screen
 * with the server's own answers, which are fetched directly over HTTP. openTab switches to the
 * tab, child and grid reach a page's product grid through the ClassificationFragment's child
 * fragments, and subjects and get read the lists the screen should show. Two tests stop the server
 * to force a failure, then start it again on the same port in a finally block, because the app's
 * API host was fixed at startup and later tests share the static backend.
 */
package me.jessyan.armscomponent.pingliu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import me.jessyan.armscomponent.pingliu.mvp.model.entity.ClassificationChildBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.ProductCateListBean;
import me.jessyan.armscomponent.pingliu.mvp.ui.activity.MainActivity;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.ClassificationFragment;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.ui.fragment.ClassificationChildFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

import standin.backend.BackendServer;

/**
 * The Classification tab: categories as tabs with a product grid each, paging, search and
 * product taps, and the error view's retry; through MainActivity and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassificationTest extends AppTestSupport {

    @Test
    public void categoriesBecomeTabsAndTheFirstCategorysProductsShow() throws Exception {
        MainActivity main = openTab();
        ViewPager pager = main.findViewById(R.id.mViewPage);
        // The category list is read straight from the server; the test expects one tab and one
        // pager page per category, in the same order.
        List<ProductCateListBean.DataBean> cates = get("/order-service/home/productCateList/0", ProductCateListBean.class).getData();
        // The categories load in the background, so the adapter only appears after the reply has
        // been posted to the main looper.
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals(cates.size(), pager.getAdapter().getCount());
        CustomSlidingTablayout tabs = main.findViewById(R.id.tab_layout);
        for (int i = 0; i < cates.size(); i++) {
            assertEquals(cates.get(i).getName(), tabs.getTitleView(i).getText().toString());
        }

        RecyclerView grid = grid(main, 0);
        // Page 1 of the first category, which is exactly what the grid should show after its first
        // load.
        List<ClassificationChildBean.DataBean> page1 = subjects(cates.get(0).getId(), 1);
        waitUntil(() -> grid.getAdapter().getItemCount() == page1.size());
        View first = grid.getLayoutManager().findViewByPosition(0);
        assertEquals(page1.get(0).getName(), ((TextView) first.findViewById(R.id.card_title)).getText().toString());

        // Tapping a card should open the goods detail screen with the product as JSON in
        // subjectStr. The test parses it back and compares the ids.
        first.performClick();
        Intent detail = nextStartedActivity(main);
        assertEquals("com.example.module_home.mvp.ui.activity.GoodsDetailActivity", detail.getComponent().getClassName());
        assertEquals(page1.get(0).getId(), new Gson().fromJson(detail.getStringExtra("subjectStr"), ClassificationChildBean.DataBean.class).getId());

        // Tapping the second title moves the pager, and that page then loads the second category's
        // first page.
        tabs.getTitleView(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        int secondCount = subjects(cates.get(1).getId(), 1).size();
        waitUntil(() -> grid(main, 1).getAdapter().getItemCount() == secondCount);

        main.findViewById(R.id.search_btn).performClick();
        assertEquals("com.example.module_home.mvp.ui.activity.SearchActivity", nextStartedActivity(main).getComponent().getClassName());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndNothingPastTheLast() throws Exception {
        MainActivity main = openTab();
        ViewPager pager = main.findViewById(R.id.mViewPage);
        waitUntil(() -> pager.getAdapter() != null);
        RecyclerView grid = grid(main, 0);
        int cateId = get("/order-service/home/productCateList/0", ProductCateListBean.class).getData().get(0).getId();
        List<ClassificationChildBean.DataBean> page1 = subjects(cateId, 1);
        List<ClassificationChildBean.DataBean> page2 = subjects(cateId, 2);
        // An empty page 3 shows that this category has exactly two pages, so a third load-more
        // must add nothing.
        assertEquals(0, subjects(cateId, 3).size());
        waitUntil(() -> grid.getAdapter().getItemCount() == page1.size());

        SmartRefreshLayout refresh = child(main, 0).getView().findViewById(R.id.smart_refresh);
        // The port is kept so the restarted server answers on the URL the app already uses.
        int port = backend.port();
        backend.stop();
        try {
            refresh.autoLoadMore();   // fails: the next load-more asks for page 2 again
            // The failed load puts the refresh layout back in its idle state.
            waitUntil(() -> refresh.getState() == RefreshState.None);
        } finally {
            backend = BackendServer.start(port);
        }
        // The failed request added no items.
        assertEquals(page1.size(), grid.getAdapter().getItemCount());
        refresh.autoLoadMore();
        waitUntil(() -> grid.getAdapter().getItemCount() == page1.size() + page2.size());
        // autoLoadMore returns true when it starts a load. Page 3 is empty, so the count stays at
        // pages 1 and 2 together: with pages of 10 and 4 items, the grid goes 10, 10, 14, 14.
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals(page1.size() + page2.size(), grid.getAdapter().getItemCount());
    }

    @Test
    public void anErrorShowsTheErrorViewWhoseTapReloads() throws Exception {
        int port = backend.port();
        // Stopping the server before the tab opens makes the category request fail.
        backend.stop();
        MainActivity main;
        ViewGroup error;
        try {
            main = openTab();
            error = main.findViewById(R.id.error_view);
            waitUntil(() -> error.getVisibility() == View.VISIBLE);
        } finally {
            // Restarted in finally so the remaining tests still have a server, even if the wait
            // above timed out.
            backend = BackendServer.start(port);
        }
        ViewPager pager = main.findViewById(R.id.mViewPage);
        // No categories arrived, so the pager never got an adapter.
        assertNull(pager.getAdapter());

        // The error view's first child is tapped to retry, which requests the categories again.
        error.getChildAt(0).performClick();
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        // After a successful retry the error view is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, error.getVisibility());
    }

    /**
     * Builds a fresh MainActivity and taps the Classification entry in its tab bar.
     * executePendingTransactions makes the tab's fragment exist before callers look it up.
     */
    private static MainActivity openTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(MainActivity.TAB_CLASSIFICATION).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        return main;
    }

    /**
     * Finds the ClassificationFragment by its title tag and takes the fragment at this index in
     * its child manager as that page. This works only once the pager has created the page.
     */
    private static ClassificationChildFragment child(MainActivity main, int position) {
        ClassificationFragment tab = (ClassificationFragment) main.getSupportFragmentManager().findFragmentByTag("分类");
        return (ClassificationChildFragment) tab.getChildFragmentManager().getFragments().get(position);
    }

    private static RecyclerView grid(MainActivity main, int position) {
        return child(main, position).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Pages are numbered from 1 and hold up to 10 items, so a short or empty page marks the end of
     * the list.
     */
    private static List<ClassificationChildBean.DataBean> subjects(int cateId, int page) throws Exception {
        return get("/order-service/home/subjectList?pageSize=10&cateId=" + cateId + "&pageNum=" + page, ClassificationChildBean.class).getData();
    }

    /** What the backend stand-in answers, read directly to compare with what the screen shows. */
    private static <T> T get(String path, Class<T> type) throws Exception {
        // The reply is parsed into the app's own bean classes, so names and ids can be compared
        // field by field with what the screen shows.
        try (InputStreamReader in = new InputStreamReader(new URL(backend.baseUrl() + path).openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, type);
        }
    }
}
