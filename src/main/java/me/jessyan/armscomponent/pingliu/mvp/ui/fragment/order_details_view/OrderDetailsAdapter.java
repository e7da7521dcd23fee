/*
 * Serves the pages of a ViewPager from a fragment list supplied by the caller.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 订单页的 ViewPager: 每个状态一页 (OrderDetailsViewFragment)
 */
public class OrderDetailsAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> mFragments;

    public OrderDetailsAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // Keeps the caller's own list, so later changes to it change what getItem and getCount
        // report.
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie between 0 and size minus one.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
