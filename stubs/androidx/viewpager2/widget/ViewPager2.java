// Stand-in for androidx.viewpager2.widget.ViewPager2: only its page-change callback type (OnPageChangeCallback), which app code extends.
package androidx.viewpager2.widget;

public final class ViewPager2 {

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    }
}
