// Stand-in for androidx.viewpager.widget.PagerAdapter (shrunk name).
package b.d0.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {

    /** getCount */
    public abstract int c();

    /** instantiateItem: the object standing for page i */
    public abstract Object e(ViewGroup container, int i);

    /** isViewFromObject */
    public abstract boolean f(View view, Object object);

    /** destroyItem */
    public void a(ViewGroup container, int i, Object object) {
    }

    /** getPageTitle */
    public CharSequence d(int i) {
        return null;
    }
}
