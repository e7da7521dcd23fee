// Stand-in for leochuan's ViewPagerLayoutManager (com.leochuan, not served by any registry), written from the app's calls.
package com.leochuan;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;

/**
 * Snaps the item nearest the middle of a CarouselLayoutManager's list to the middle. A list laid out
 * by another manager is left as it is (and keeps its own snap helper).
 */
public class CenterSnapHelper extends LinearSnapHelper {

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getLayoutManager() instanceof CarouselLayoutManager) {
            super.attachToRecyclerView(recyclerView);
        }
    }
}
