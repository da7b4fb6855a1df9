/*
 * Adapts ViewPager2 scroll callbacks to a PageScrollTracker, passing the position and fractional
 * offset and dropping the pixel offset; other callbacks keep their default behaviour.
 */
package app.ui.indicator;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPager2Listener extends ViewPager2.OnPageChangeCallback {
    public final PageScrollTracker tracker;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.tracker.onPageScrolled(position, positionOffset);

    }

    public ViewPager2Listener(PageScrollTracker tracker) {

        super();
        this.tracker = tracker;
    }
}
