package app.downloads.progress;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.model.MainActivityFragment;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.daldelin.downloader.Activities.MainActivity;
import com.daldelin.downloader.R;
import com.daldelin.downloader.VideoDownloaderAPP;

import java.io.File;
import java.util.Objects;

/**
 * Shows completed downloads in a single-page pager and removes itself once the download queue
 * reports empty.
 */
public class DownloadsTabFragment extends MainActivityFragment implements MainActivity.NavigationCallback, DownloadsContract.DownloadQueueListener, CompletedDownloadsFragment.DownloadsChangeListener, DownloadsContract.QueueEmptyListener {

    public File downloadDirectory;
    public ViewPager progressPager;
    public View rootView;
    public CompletedDownloadsFragment completedFragment;
    public static final int DEFAULT_PAGE = 0;
    public class ProgressPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // There is always exactly one page, and instantiateItem() returns completedFragment for any
            // position.
            return 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This is an identity check, and the object passed in must be a Fragment or the cast
            // throws.
            return ((Fragment) object).mView == view;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // We only have 1 page
                return completedFragment;

        }
        /**
         * Nothing is removed here, so the same completedFragment is handed back whenever the page
         * is rebuilt.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The single page is kept for the lifetime of this fragment
        }
    }

    @Override
    public void onQueueEmpty() {
        // The main fragment's view is restored before this fragment is removed by the transaction
        // below.
        getMainActivity().browserFragment.showCurrentTab();
        getMainActivity().browserFragment.resumeCurrentTab();
        // Remove this fragment
        BackStackRecord transaction = new BackStackRecord(mFragmentManager);
        transaction.remove(this);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Make sure that this fragment has an options menu that can be manipulated
        setHasOptionsMenu(true);
        // Only inflate the layout and instantiate views on the first load. If the user
        // switches tabs, the view will be created multiple times.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.downloads_c, container, false);
            Objects.requireNonNull(getMainActivity());
            // This registers as the app-wide status listener only on the first inflate, because
            // later calls reuse rootView.
            VideoDownloaderAPP.instance.statusListener = this;
            progressPager = rootView.findViewById(R.id.progress_pager);
            progressPager.setAdapter(new ProgressPagerAdapter());

            Toolbar downloadToolbar;
            downloadToolbar = rootView.findViewById(R.id.download_toolbar);

            downloadToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.delete_all_action) {
                        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                                .setMessage(getResources().getString(R.string.empty_download_list))
                                .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {

                                        // API 33+ uses the public Downloads folder, API 30 and
                                        // below use the app's external DCIM folder, and 31–32 use
                                        // a public folder named after app_name. This must match
                                        // the choice in CompletedDownloadsFragment and
                                        // CompletedDownloadsAdapter.loadFiles, or the delete
                                        // clears a folder other than the one being listed.
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                                            downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                                        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                                            downloadDirectory = new File(String.valueOf(getContext().getExternalFilesDir(Environment.DIRECTORY_DCIM)));
                                        } else {
                                            downloadDirectory = Environment.getExternalStoragePublicDirectory(getString(com.karumi.dexter.R.string.app_name));
                                        }

                                        // Only top-level entries are deleted. delete() returns
                                        // false for a non-empty subdirectory, which stays, and the
                                        // results are not checked.
                                        if (downloadDirectory.isDirectory() && downloadDirectory.list() != null) {
                                            String[] children = downloadDirectory.list();
                                            for (String s : children) {
                                                new File(downloadDirectory, s).delete();
                                            }
                                        }
                                        // adapter is null when the list was never built
                                        // (permission denied, or folder empty or missing), so
                                        // there is nothing to reload.
                                        if (completedFragment.adapter != null) {
                                            CompletedDownloadsFragment.emptyView.setVisibility(View.INVISIBLE);
                                            completedFragment.adapter.loadFiles();
                                            completedFragment.adapter.notifyDataSetChanged();
                                        } else {
                                            CompletedDownloadsFragment.emptyView.setVisibility(View.VISIBLE);
                                            Toast.makeText(getContext(), "No Files", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }).create();
                        alertDialog.show();
                    }
                    // Every menu item is reported as handled, not only delete-all.
                    return true;
                }
            });
            completedFragment = new CompletedDownloadsFragment();
            completedFragment.listener = this;
            DownloadsContract.queueEmptyListeners.add(this);
            DownloadsContract.queueEmptyListeners.add(completedFragment);

            BackStackRecord transaction = new BackStackRecord(mFragmentManager);
            // The tag "downloadsCompleted" is what onDestroyView() looks up to remove this child, so change
            // both together.
            transaction.doAddOp(progressPager.getId(), completedFragment, "downloadsCompleted", 1);
            transaction.commit();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (VideoDownloaderAPP.instance.statusListener == this) {
            VideoDownloaderAPP.instance.statusListener = null;
        }
        DownloadsContract.queueEmptyListeners.remove(this);
        DownloadsContract.queueEmptyListeners.remove(completedFragment);
        // This uses the same tag as the transaction in onCreateView(), and is null if that transaction never
        // ran.
        Fragment completedFrag = mFragmentManager.findFragmentByTag("downloadsCompleted");

        if (completedFrag != null) {
            BackStackRecord transaction = new BackStackRecord(mFragmentManager);
            transaction.remove(completedFrag);
            transaction.commit();
        }
        mCalled = true;
    }

    @Override
    public void onDownloadQueueChanged() {

    }

    @Override
    public void onDownloadFinished(String title, String ext) {
        Toast.makeText(getContext(), title, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDownloadsChanged() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The pager always resets to page 0, the only page.
        progressPager.setCurrentItem(DEFAULT_PAGE);
    }
}
