package app.ui.indicator;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerListener implements ViewPager.i_2 {
    public final PageScrollTracker tracker;

    public ViewPagerListener(PageScrollTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        tracker.onPageScrolled(position, positionOffset);

    }

    @Override
    public void b(int state) {

    }

    @Override
    public void c(int position) {

    }
}
