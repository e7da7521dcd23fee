// Stand-in for youth Banner 1.x (com.youth.banner, not served by any registry), written from the app's calls.
package com.youth.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through pictures: start() makes one page per image with the image loader, and while the
 * banner is on screen it turns to the next page (wrapping round) every two seconds.
 */
public class Banner extends FrameLayout {

    private static final long DELAY_MILLIS = 2000;

    private final ViewPager pager;
    private final WeakHandler handler = new WeakHandler();
    private final List<View> pages = new ArrayList<>();
    private List<?> images = new ArrayList<>();
    private ImageLoaderInterface imageLoader;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // Turning past the last page goes back to page 0, so the pager scrolls backwards
            // across every page; the real youth Banner 1.x adds copies of the last and first
            // images at the ends so it keeps moving forward.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
            handler.postDelayed(this, DELAY_MILLIS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> imageUrls) {
        images = imageUrls;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface loader) {
        imageLoader = loader;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner start() {
        handler.removeCallbacks(turnPage);
        pages.clear();
        for (Object image : images) {
            Object page = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), image, page);
            pages.add((View) page);
        }
        // There are only pages here, with no indicator and no touch handling; the real Banner
        // draws a circle indicator by default and stops turning while touched.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        if (isAttachedToWindow()) {
            startAutoPlay();
        }
        return this;
    }

    private void startAutoPlay() {
        handler.removeCallbacks(turnPage);
        if (pages.size() > 1) {
            handler.postDelayed(turnPage, DELAY_MILLIS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
