/*
 * Hosts the downloads screen, which is a one-page pager whose only page is a DownloadsContract
 * fragment added by a fragment transaction. A main-thread handler tells that fragment's adapter to
 * redraw its first row once a second. startDownload starts this polling; refreshProgress cancels
 * it and does one last redraw. The class registers itself as the application's status listener and
 * as the inner fragment's queue, progress and download callbacks. onDestroyView undoes the
 * listener and removes the inner fragment. Setup runs only while rootView is null, so a rebuilt
 * view reuses the same pager, handler and inner fragment.
 */
package app.downloads.progress;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.downloads.DownloadCallback;
import app.model.MainActivityFragment;

import com.daldelin.downloader.Activities.MainActivity;
import com.daldelin.downloader.R;
import com.daldelin.downloader.VideoDownloaderAPP;
import com.daldelin.downloader.download.DownloadManager;

import java.util.Objects;

public class DownloadsFragment extends MainActivityFragment
        implements MainActivity.NavigationCallback,
        DownloadCallback,
        DownloadsContract.DownloadQueueListener,
        CompletedDownloadsFragment.DownloadsChangeListener,
        DownloadsContract.QueueEmptyListener {


    /**
     * Cached inflated layout; once non-null, onCreateView skips all setup and returns it as is.
     */
    public View rootView;
    public ViewPager pager;
    public DownloadsContract progressFragment;
    /**
     * Built on the main looper, so every run of pollRunnable touches the adapter on the UI thread.
     */
    public Handler handler;
    public PollProgressRunnable pollRunnable;
    public Activity activity;


    /**
     * The activity given here is passed on to the inner DownloadsContract when it is created.
     */
    public DownloadsFragment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                   Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.downloads, container, false);
            Objects.requireNonNull(getMainActivity());
            // Cleared again in onDestroyView, but only if this instance is still the registered
            // listener.
            VideoDownloaderAPP.instance.statusListener = this;
            handler = new Handler(Looper.getMainLooper());
            pollRunnable = new PollProgressRunnable();

            pager = rootView.findViewById(R.id.progress_pager);
            pager.setAdapter(new ProgressPagerAdapter());

            progressFragment = new DownloadsContract(activity);
            progressFragment.queueListener = this;
            // The tag given here is the key that onDestroyView, refreshProgress and the poll
            // runnable use to look the inner fragment up.
            BackStackRecord fragmentTransaction = new BackStackRecord(mFragmentManager);
            fragmentTransaction.doAddOp(pager.getId(), progressFragment, "downloadsInProgress", 1);
            fragmentTransaction.commit();

            progressFragment.progressCallback = this;
            progressFragment.downloadListener = this;
            // Redraw the running download's progress while one runs.
            if (DownloadManager.title != null) {
                handler.post(pollRunnable);
            }
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Polling stops first, so the runnable does not keep redrawing an adapter whose fragment
        // is being removed.
        handler.removeCallbacks(pollRunnable);
        // The identity check keeps a listener registered by another screen from being dropped.
        if (VideoDownloaderAPP.instance.statusListener == this) {
            VideoDownloaderAPP.instance.statusListener = null;
        }
        Fragment existingInProgress = mFragmentManager.findFragmentByTag("downloadsInProgress");
        if(existingInProgress != null){
            BackStackRecord fragmentTransaction = new BackStackRecord(mFragmentManager);
            fragmentTransaction.remove(existingInProgress);
            fragmentTransaction.commit();
        }
        mCalled = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // display the in-progress fragment by default.
        pager.setCurrentItem(0);
    }

    @Override
    public void closeDownloads() {
        getMainActivity().browserFragment.showCurrentTab();
        getMainActivity().browserFragment.resumeCurrentTab();
        // remove this fragment
        BackStackRecord fragmentTransaction = new BackStackRecord(mFragmentManager);
        fragmentTransaction.remove(this);
        fragmentTransaction.commit();
    }

    @Override
    public void onQueueAdvanced() { /* no op */ }

    @Override
    public void onDownloadsChanged() {
    }

    public void refreshProgress() {
        // clear repetitive tasks
        handler.removeCallbacks(pollRunnable);

        // The redraw is posted to the UI thread, so refreshProgress can be called from code not on
        // it. notifyItemRangeChanged(0, 1) redraws only row 0, the running download.
        getActivity().runOnUiThread(() -> {
                    if (mFragmentManager.findFragmentByTag("downloadsInProgress") != null) {
                        if(progressFragment.getDownloadsAdapter() != null){
                            progressFragment.getDownloadsAdapter().notifyItemRangeChanged(0, 1);
                        }
                    }
                });
    }

    @Override
    public void startDownload(String title, String link) {
        // Posting pollRunnable begins the once-a-second redraw loop for the download just started.
        DownloadsContract.start(getActivity(), title, link);
        handler.post(pollRunnable);
    }

    /**
     * Each run redraws row 0 if the inner fragment and its adapter exist, then reposts itself 1000
     * ms later. It repeats until refreshProgress or onDestroyView removes it. The null checks let
     * it run before the inner fragment's transaction has completed.
     */
    public class PollProgressRunnable implements Runnable {

        @Override
        public void run() {
            if (mFragmentManager != null) {
                if (mFragmentManager.findFragmentByTag("downloadsInProgress") != null) {
                    if(progressFragment.getDownloadsAdapter() != null){
                        progressFragment.getDownloadsAdapter().notifyItemRangeChanged(0, 1);
                    }
                }
            }
            handler.postDelayed(this, 1000);
        }
    }

    public class ProgressPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // There is exactly one page, always the in-progress fragment, and onViewCreated selects index 0.
            return 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // No view is built here; the page object is the inner fragment already added by the
            // transaction, and isViewFromObject matches it by its view.
            return progressFragment;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return ((Fragment) object).mView == view;
        }

        /**
         * Nothing is torn down per page; the inner fragment is removed only in onDestroyView.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Do nothing.
        }
    }

}
