/*
 * Keeps the open browser tabs as a list of Tab fragments, where the last entry is the current tab,
 * and points the app-wide status listener at that tab. openUrlInTab either shows a blocked-site
 * notice or adds a new Tab into home_container, appends it, makes it the listener, and then hides
 * and pauses the tab before it. The show, resume, pause and hide methods act only on the last tab,
 * and only once its view exists. tabs and blockedSites are created in onCreate, so the other
 * methods must not run before it.
 */
package app.browser;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.model.MainActivityFragment;

import com.daldelin.downloader.R;
import com.daldelin.downloader.VideoDownloaderAPP;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class BrowserFragment extends MainActivityFragment {
    /**
     * Host activity taken at construction and handed to every new Tab.
     */
    public Activity activity;
    public List<String> blockedSites;
    public List<Tab> tabs;

    public BrowserFragment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Log.d("debug", "Browser Manager added");
        this.tabs = new ArrayList();
        // Fixed-size list read from resources; it is only ever checked for membership.
        this.blockedSites = Arrays.asList(getResources().getStringArray(R.array.blocked_sites));
    }

    /**
     * With no tabs the app-wide status listener is cleared; if the last tab's mView is null, nothing
     * changes.
     */
    public void showCurrentTab() {
        if (!this.tabs.isEmpty()) {
            Tab tab = this.tabs.get(this.tabs.size() - 1);
            if (tab.mView != null) {
                tab.mView.setVisibility(View.VISIBLE);
                // Throws NullPointerException when the fragment has no host activity, before the
                // listener is changed.
                Objects.requireNonNull(getMainActivity());
                VideoDownloaderAPP.instance.statusListener = tab;
                return;
            }
            return;
        }
        Objects.requireNonNull(getMainActivity());
        VideoDownloaderAPP.instance.statusListener = null;
    }

    /**
     * Same rules as showCurrentTab, but calls onResume instead of changing visibility.
     */
    public void resumeCurrentTab() {
        if (!this.tabs.isEmpty()) {
            Tab tab = this.tabs.get(this.tabs.size() - 1);
            if (tab.mView != null) {
                tab.onResume();
                Objects.requireNonNull(getMainActivity());
                VideoDownloaderAPP.instance.statusListener = tab;
                return;
            }
            return;
        }
        Objects.requireNonNull(getMainActivity());
        VideoDownloaderAPP.instance.statusListener = null;
    }

    /**
     * Unlike showCurrentTab and resumeCurrentTab, leaves the status listener alone when there are
     * no tabs.
     */
    public void pauseCurrentTab() {
        if (!this.tabs.isEmpty()) {
            Tab tab = this.tabs.get(this.tabs.size() - 1);
            if (tab.mView != null) {
                tab.onPause();
            }
        }
    }

    public void hideCurrentTab() {
        if (!this.tabs.isEmpty()) {
            Tab tab = this.tabs.get(this.tabs.size() - 1);
            if (tab.mView != null) {
                tab.mView.setVisibility(View.GONE);
            }
        }
    }

    public void openUrlInTab(String url) {
        // Blocked sites show a notice dialog instead of opening a tab
        if (this.blockedSites.contains(b.o.a_2.m(url))) {
            Dialog dialog = new Dialog(getContext());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_youtube);
            dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        Tab tab = new Tab(this.activity);
        tab.setArguments(bundle);
        
        FragmentManager fragmentManager = getParentFragmentManager();
		BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        fragmentTransaction.doAddOp(R.id.home_container, tab, null, 1);
        // Commit is scheduled rather than run at once, so the new tab's mView stays null until it
        // is created, which is why the other methods check mView.
        fragmentTransaction.commit();
        // Appended after the commit so the new tab becomes the last, current entry.
        this.tabs.add(tab);
        Objects.requireNonNull(getMainActivity());
        VideoDownloaderAPP.instance.statusListener = tab;
        // With tabs [A, B] after adding B, index size - 2 = 0 picks A, which is hidden and paused.
        if (this.tabs.size() > 1) {
            Tab previousTab = this.tabs.get(this.tabs.size() - 2);
            if (previousTab != null && previousTab.mView != null) {
                previousTab.mView.setVisibility(View.GONE);
                previousTab.onPause();
            }
        }
    }
}
