package app.ui.indicator;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPager2Listener extends ViewPager2.e_2 {
    public final PageScrollTracker tracker;

    @Override
    public void b(int position, float positionOffset, int positionOffsetPixels) {
        this.tracker.onPageScrolled(position, positionOffset);

    }

    public ViewPager2Listener(PageScrollTracker tracker) {

        super();
        this.tracker = tracker;
    }
}
