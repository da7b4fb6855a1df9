/*
 * Adapts classic ViewPager scroll events to a PageScrollTracker, dropping the pixel offset.
 * Scroll-state and page-selection events are ignored, so the tracker learns of page changes only
 * through scroll offsets.
 */
package app.ui.indicator;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerListener implements ViewPager.OnPageChangeListener {
    public final PageScrollTracker tracker;

    public ViewPagerListener(PageScrollTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tracker.onPageScrolled(position, positionOffset);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }
}
