// Stand-in for androidx.viewpager.widget.PagerAdapter.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int getCount();

    /** The object standing for page i */
    public abstract Object instantiateItem(ViewGroup container, int i);

    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * Does nothing here; AndroidX throws UnsupportedOperationException unless this is overridden.
     */
    public void destroyItem(ViewGroup container, int i, Object object) {
    }

    public CharSequence getPageTitle(int i) {
        return null;
    }
}
