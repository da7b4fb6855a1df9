// Stand-in for Material's TabLayout: a row of tabs (g_2); selecting one tells the selected-listeners (d_2); can follow a ViewPager.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

public class TabLayout extends LinearLayout {
    /** The tabs, in order. */
    public final ArrayList<g_2> k = new ArrayList<>();
    /** The listeners told when a tab is selected, unselected or reselected. */
    public final ArrayList<d_2> selectedListeners = new ArrayList<>();
    private g_2 selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** OnTabSelectedListener: a reselected, b unselected, c selected. */
    public interface d_2 {
        void a(g_2 tab);

        void b(g_2 tab);

        void c(g_2 tab);
    }

    /** A tab: a(text) sets its text, d is its position. */
    public class g_2 {
        public int d = -1;
        final TextView view = new TextView(getContext());

        g_2() {
            view.setGravity(Gravity.CENTER);
            view.setAlpha(0.6f);
            view.setOnClickListener(v -> select(this));
        }

        public g_2 a(CharSequence text) {
            view.setText(text);
            return this;
        }
    }

    /** TabLayoutOnPageChangeListener: selects the tab of the page the pager shows. */
    public static class h_2 implements ViewPager.i_2 {
        private final TabLayout tabLayout;

        public h_2(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void a(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void b(int state) {
        }

        @Override
        public void c(int position) {
            if (position < tabLayout.k.size() && tabLayout.k.get(position) != tabLayout.selected) {
                tabLayout.select(tabLayout.k.get(position));
            }
        }
    }

    /** newTab */
    public g_2 h() {
        return new g_2();
    }

    /** addTab */
    public void a(g_2 tab, boolean setSelected) {
        tab.d = k.size();
        k.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) {
            select(tab);
        }
    }

    public int getTabCount() {
        return k.size();
    }

    /** Tabs from the pager's page titles; choosing a tab turns the pager, turning the pager chooses the tab. */
    public void setupWithViewPager(ViewPager pager) {
        k.clear();
        removeAllViews();
        selected = null;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                a(h().a(adapter.getPageTitle(i)), false);
            }
        }
        pager.b(new h_2(this));
        selectedListeners.add(new d_2() {
            @Override
            public void a(g_2 tab) {
            }

            @Override
            public void b(g_2 tab) {
            }

            @Override
            public void c(g_2 tab) {
                pager.setCurrentItem(tab.d);
            }
        });
        if (pager.getCurrentItem() < k.size()) {
            select(k.get(pager.getCurrentItem()));
        }
    }

    void select(g_2 tab) {
        ArrayList<d_2> listeners = new ArrayList<>(selectedListeners);
        if (tab == selected) {
            for (d_2 listener : listeners) {
                listener.a(tab);
            }
            return;
        }
        g_2 previous = selected;
        selected = tab;
        if (previous != null) {
            previous.view.setSelected(false);
            previous.view.setAlpha(0.6f);
            for (d_2 listener : listeners) {
                listener.b(previous);
            }
        }
        tab.view.setSelected(true);
        tab.view.setAlpha(1f);
        for (d_2 listener : listeners) {
            listener.c(tab);
        }
    }
}
