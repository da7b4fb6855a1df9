// Stand-in for androidx.viewpager2.widget.ViewPager2: only its page-change callback type (e_2), which app code extends.
package androidx.viewpager2.widget;

public final class ViewPager2 {

    /** OnPageChangeCallback */
    public abstract static class e_2 {
        /** onPageScrolled */
        public void b(int position, float positionOffset, int positionOffsetPixels) {
        }
    }
}
