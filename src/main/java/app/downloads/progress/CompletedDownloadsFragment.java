/*
 * Shows the files in a download folder, chosen by Android version, as a two-column grid once
 * read-media permission is granted, and keeps a saved list of finished download names.
 * onCreateView loads the CompletedStore, builds the view only the first time, and fills the
 * adapter from the folder inside the permission callback. onDownloadFinished puts the new name
 * first in the list, saves the store, creates an adapter if none exists yet and reloads it from
 * disk. Both onDownloadFinished and onResume end by calling listener.onDownloadsChanged, so the
 * owner must assign listener before either runs.
 */
package app.downloads.progress;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.CompletedStore;
import app.model.MainActivityFragment;
import app.ui.list.CompletedDownloadsAdapter;

import com.daldelin.downloader.R;
import com.daldelin.downloader.VideoDownloaderAPP;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Its onDownloadFinished callback keeps the grid current after the first listing.
 */
public class CompletedDownloadsFragment extends MainActivityFragment implements DownloadsContract.QueueEmptyListener {
    /**
     * Null until permission is granted and the folder is found non-empty, or until
     * onDownloadFinished creates an empty adapter.
     */
    public CompletedDownloadsAdapter adapter;
    public View rootView;
    public RecyclerView downloadsList;
    /**
     * The same list object as downloadStore.items, reassigned after each load and each finished
     * download.
     */
    public List<String> downloadNames;
    /**
     * Must be set before onResume or onDownloadFinished, because both call it without a null
     * check.
     */
    public DownloadsChangeListener listener;
    public CompletedStore downloadStore;
    /**
     * Static, so it is shared by every instance and read from other classes; each first-time
     * inflation overwrites it.
     */
    public static LinearLayout emptyView;
    /**
     * Picked by Android version inside the permission callback; it stays null until permission is
     * granted.
     */
    public File downloadDirectory;


    public CompletedDownloadsFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // A builder with no detections enabled, so installing it replaces any earlier VM policy
        // for the whole process with an empty one.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // The store is loaded on every call, even when the cached view below is reused.
        downloadStore = CompletedStore.load(getActivity());
        downloadNames = downloadStore.items;
        // rootView outlives repeated onCreateView calls, so inflation and the permission check run
        // once per instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.downloads_completed, container, false);
            downloadsList = rootView.findViewById(R.id.downloadsCompletedList);
            emptyView = rootView.findViewById(R.id.empty_download);

            DexterBuilder.SinglePermissionListener permission = null;

            // API 33 (TIRAMISU) and up request READ_MEDIA_VIDEO; older versions request
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = Dexter.withContext(getContext())
                        .withPermission(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                permission = Dexter.withContext(getContext())
                        .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // The result arrives in a callback, so the grid is filled only in onPermissionGranted,
            // and a denial leaves emptyView and adapter as they are.
            permission.withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                            // Folder by version: 33 and up use public Downloads, 30 (R) and below
                            // use the app's own external DCIM folder, and 31–32 use a public
                            // folder named by the app_name string; for example, API 31 fails both
                            // of the first two tests.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {

                                downloadDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                                downloadDirectory = getContext().getExternalFilesDir(Environment.DIRECTORY_DCIM);
                            } else {
                                downloadDirectory = new File(Environment.getExternalStoragePublicDirectory(getString(com.karumi.dexter.R.string.app_name)).getAbsolutePath());
                            }

                            // A missing or unreadable folder leaves emptyView and adapter untouched.
                            if (downloadDirectory.exists() && downloadDirectory.listFiles() != null) {
                                // Show all files found in the download directory
                                ArrayList<File> files = new ArrayList<>(Arrays.asList(downloadDirectory.listFiles()));
                                // An empty folder only shows emptyView and creates no adapter.
                                if (!files.isEmpty()) {
                                    emptyView.setVisibility(View.INVISIBLE);
                                    adapter = new CompletedDownloadsAdapter(files, getContext());
                                    downloadsList.setAdapter(adapter);
                                    // Two columns per row.
                                    downloadsList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                                    downloadsList.setHasFixedSize(true);
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                            // Continues without showing a rationale, so the system permission
                            // prompt is shown again.
                            permissionToken.continuePermissionRequest();
                        }
                    }).check();
        }

        return rootView;
    }

    @Override
    public void onDownloadFinished(String title, String fileExt) {
        // Creates a store if onCreateView never ran, so the name is still recorded and saved.
        if (downloadStore == null) {
            downloadStore = new CompletedStore();
        }
        // Index 0 keeps the newest name first; for example, title "clip" with fileExt "mp4" stores
        // "clip.mp4".
        downloadStore.items.add(0, title + "." + fileExt);
        downloadStore.save(getActivity());
        downloadNames = downloadStore.items;
        if (adapter == null && downloadsList != null) {
            // The folder was empty or missing when the list was made, so there is no adapter yet
            adapter = new CompletedDownloadsAdapter(new ArrayList<File>(), getContext());
            downloadsList.setAdapter(adapter);
            downloadsList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }
        if (adapter != null) {
            // Read the folder again, which now holds the finished file
            emptyView.setVisibility(View.INVISIBLE);
            adapter.loadFiles();
        }
        // Runs on every finish, whether or not an adapter or list view existed.
        listener.onDownloadsChanged();
    }

    @Override
    public void onResume() {
        // Sets the framework's called flag directly instead of calling super.onResume(); the
        // fragment manager checks this flag after the method returns.
        mCalled = true;
        // This uses the application context, and relies on onCreateView() having already assigned
        // downloadStore.
        downloadStore.save(VideoDownloaderAPP.instance.getApplicationContext());
        listener.onDownloadsChanged();
    }

    /**
     * Implemented by the owner to learn that the completed list changed; it is called from
     * onDownloadFinished and onResume.
     */
    public interface DownloadsChangeListener {
        void onDownloadsChanged();

    }
}
