// Stand-in for androidx.viewpager.widget.ViewPager: shows the page of its current item; page-change listeners (i_2) are told.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import b.d0.a.a_2;

public class ViewPager extends FrameLayout {
    private a_2 adapter;
    private final List<Object> items = new ArrayList<>();
    private final List<i_2> listeners = new ArrayList<>();
    private int current;
    private boolean populated;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** OnPageChangeListener: a scrolled, b scroll state changed, c selected. */
    public interface i_2 {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int state);

        void c(int position);
    }

    public void setAdapter(a_2 newAdapter) {
        if (adapter != null) {
            for (int i = 0; i < items.size(); i++) {
                adapter.a(this, i, items.get(i));
            }
        }
        items.clear();
        adapter = newAdapter;
        current = 0;
        populated = false;
        requestLayout();
    }

    /** As in AndroidX, the pages are made at the first measure (or when an item is chosen). */
    private void populate() {
        if (adapter == null || populated) {
            return;
        }
        populated = true;
        for (int i = 0; i < adapter.c(); i++) {
            items.add(adapter.e(this, i));
        }
        showCurrent();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        populate();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public a_2 getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        populate();
        if (adapter == null || item == current || item < 0 || item >= items.size()) {
            return;
        }
        current = item;
        showCurrent();
        for (i_2 listener : new ArrayList<>(listeners)) {
            listener.a(item, 0f, 0);
            listener.c(item);
        }
    }

    /** addOnPageChangeListener */
    public void b(i_2 listener) {
        listeners.add(listener);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrent();
    }

    private void showCurrent() {
        Object page = current < items.size() ? items.get(current) : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(page != null && adapter.f(child, page) ? VISIBLE : GONE);
        }
    }
}
