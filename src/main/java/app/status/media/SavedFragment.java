/*
 * Lists media already saved to a folder under the public DCIM directory, in a two-column grid.
 * onViewCreated checks that external storage is mounted, then builds the folder path and creates
 * it. When the folder exists, it starts FileListLoader on a background thread with this fragment.
 * The item list, adapter and handler are public, so anything holding the fragment can reach them.
 * If storage is missing or the folder is absent, only the empty label is shown.
 */
package app.status.media;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.downloader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SavedFragment extends Fragment {

    public RecyclerView recyclerView;
    public TextView emptyView;

    public File mediaDir;

    public SavedMediaAdapter adapter;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     */
    public final Handler handler = new Handler();

    /**
     * Final reference; its contents can change, but the list object is never replaced.
     */
    public final List<MediaItem> items = new ArrayList<>();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_saved, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        recyclerView = view.findViewById(R.id.recyclerViewFiles);
        emptyView = view.findViewById(R.id.no_files_found);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // When storage is not mounted, mediaDir stays null and the check below falls to the empty
        // label.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(getActivity(), "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        } else {
            mediaDir = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM).toString() + "/Status Downloaded");
            Log.d("-----path", "-----" + mediaDir.getPath());

            // The boolean result is ignored; the exists() check that follows decides what to show.
            mediaDir.mkdirs();
        }
        // The null test covers the unmounted case. exists() covers a failed mkdirs.
        if (mediaDir != null && mediaDir.exists()) {
            emptyView.setVisibility(View.GONE);
            new Thread(new FileListLoader(this)).start();
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
