// Stand-in for androidx.fragment.app.FragmentPagerAdapter: each page is a fragment added into the pager, detached when the pager destroys the page.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int i);

    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        String name = "page " + i + " of " + container.getId();
        Fragment fragment = manager.findFragmentByTag(name);
        if (fragment == null) {
            fragment = getItem(i);
            manager.add(fragment, container, name);
        } else if (fragment.mView == null) {
            manager.attach(fragment, container);
        }
        return fragment;
    }

    /** destroyItem: the fragment is detached, so its view is made again when the page comes back. */
    @Override
    public void destroyItem(ViewGroup container, int i, Object object) {
        manager.detach((Fragment) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).mView == view;
    }
}
