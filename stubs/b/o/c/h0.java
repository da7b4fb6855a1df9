// Stand-in for androidx.fragment.app.FragmentPagerAdapter (shrunk name): each page is a fragment added into the pager, detached when the pager destroys the page.
package b.o.c;

import android.view.View;
import android.view.ViewGroup;

public abstract class h0 extends b.d0.a.a_2 {
    private final c0 manager;

    public h0(c0 manager) {
        this.manager = manager;
    }

    /** getItem */
    public abstract m k(int i);

    @Override
    public Object e(ViewGroup container, int i) {
        String name = "page " + i + " of " + container.getId();
        m fragment = manager.I(name);
        if (fragment == null) {
            fragment = k(i);
            manager.add(fragment, container, name);
        } else if (fragment.Q == null) {
            manager.attach(fragment, container);
        }
        return fragment;
    }

    /** destroyItem: the fragment is detached, so its view is made again when the page comes back. */
    @Override
    public void a(ViewGroup container, int i, Object object) {
        manager.detach((m) object);
    }

    @Override
    public boolean f(View view, Object object) {
        return ((m) object).Q == view;
    }
}
