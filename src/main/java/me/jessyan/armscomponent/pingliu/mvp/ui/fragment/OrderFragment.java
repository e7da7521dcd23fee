/*
 * Shows the order screen: a four-tab pager of OrderDetailsViewFragment pages, one per status
 * title, above a summary of purchase total and projected points. initData builds the pages, links
 * the ViewPager and the tab layout in both directions and asks OrderPresenter for the price and
 * points figures, which come back through UpdateView. The same request is repeated when buy_price
 * is tapped and on a refreshPrice event, and two other tagged event handlers select a tab and
 * rename the first one.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

import me.jessyan.armscomponent.commonres.ui.CommonFragment;
import me.jessyan.armscomponent.commonres.utils.StatusBarUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.armscomponent.pingliu.R;
import me.jessyan.armscomponent.pingliu.di.component.DaggerOrderComponent;
import me.jessyan.armscomponent.pingliu.mvp.contract.OrderContract;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.OneTitleBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PayInfoBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.PricePointsBean;
import me.jessyan.armscomponent.pingliu.mvp.presenter.OrderPresenter;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.OrderDetailsAdapter;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.ui.fragment.OrderDetailsViewFragment;

import org.simple.eventbus.Subscriber;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

public class OrderFragment extends CommonFragment<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.buy_price)
    TextView buy_price;

    @BindView(R.id.projected_integration)
    TextView projected_integration;

    @BindView(R.id.buy_price_tip)
    TextView buy_price_tip;

    @BindView(R.id.projected_integration_tip)
    TextView projected_integration_tip;

    @BindView(R.id.view_page)
    ViewPager view_page;

    @BindView(R.id.tab_layout)
    CustomSlidingTablayout tab_layout;

    /**
     * Filled in initData in the same order as mTitles, so page i in the pager matches tab i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Tab titles. Each one is also the argument for its page fragment, and the array length of 4
     * sets both the tab count and the offscreen limit.
     */
    private final String[] mTitles = {
            "待使用"
            , "待支付"
            , "已完成",
            "已取消"
    };

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int statusBarHeight = Utils.getStatusBarHeight(getActivity());
        title.setPadding(0, statusBarHeight, 0, 0);

        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Builds one page per title; running initData again would append four more pages to the
        // same list.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(OrderDetailsViewFragment.newInstance(mTitles[i]));
        }

        OrderDetailsAdapter viewPagerAdapter = new OrderDetailsAdapter(getChildFragmentManager(), mFragments);
        // A limit of 4 keeps all four pages alive, since every other page is within 4 of any
        // selected page, so pages are not recreated when swiped away.
        view_page.setOffscreenPageLimit(mTitles.length);
        // Moves the tab indicator when the user swipes the pager; the tab listener below does the
        // reverse.
        view_page.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tab_layout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        view_page.setAdapter(viewPagerAdapter);


        // Called after the adapter is set, with the same titles that built the pages.
        tab_layout.setViewPager(view_page, mTitles);
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                view_page.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // First load of the price and points summary; the result arrives in UpdateView.
        mPresenter.getPricePoints();

        // Tapping the price sends the same summary request again.
        buy_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getPricePoints();
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // The status bar style is set only when the callback reports false.
        if (!isVisible) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void UpdateView(PricePointsBean bean) {
        // Writes the four summary strings straight from the bean, without formatting.
        buy_price.setText(bean.getData().getBuyTotalPrice());
        projected_integration.setText(bean.getData().getGrade());

        buy_price_tip.setText(bean.getData().getBuyTotalPriceTitle());
        projected_integration_tip.setText(bean.getData().getGradeTotal());
    }

    @Subscriber(tag = "切换订单")
    public void update(PayInfoBean bean) {
        // tab_layout can be null when an event arrives while the views are not bound, and the
        // handler does nothing then.
        if (tab_layout != null) {
            // checkType is used directly as the tab index, so 0 to 3 select the titles in mTitles
            // order.
            tab_layout.setCurrentTab(bean.getCheckType());
        }
    }

    @Subscriber(tag = "changeTitle")
    public void update(OneTitleBean bean) {
        if (tab_layout != null) {
            // Renames only the first tab; its page fragment keeps the title it was created with.
            tab_layout.getTitleView(0).setText(bean.getTitle());
        }
    }

    @Subscriber(tag = "refreshPrice")
    public void update(PricePointsBean bean) {
        // The bean's contents are ignored; the event only triggers a fresh summary request.
        mPresenter.getPricePoints();
    }
}
