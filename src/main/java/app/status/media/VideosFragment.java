/*
 * Mirrors the photo screen for status videos. onAttach stores the host activity and context.
 * onViewCreated then binds the progress bar, grid, empty label and save button, makes a two-column
 * grid layout manager and a thumbnail cache, and starts VideoFilesLoader on a background thread.
 * The loader and SaveAllVideosClick get the fragment itself, whose fields are public. A static
 * initializer runs when the class is first initialized.
 */
package app.status.media;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.downloader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.List;

import app.status.ThumbnailCache;

public class VideosFragment extends Fragment {

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public FloatingActionButton saveFab;

    public Activity activity;
    /**
     * Null until onAttach runs with an Activity host.
     */
    public Context context;
    public WhatsAppVideoAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    public List<DocumentFile> items;
    public ThumbnailCache cache;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.videos, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.pg_videos);
        recyclerView = view.findViewById(R.id.rv_videos);
        emptyView = view.findViewById(R.id.tv_no_videos);
        saveFab = view.findViewById(R.id.fab_save_videos);

        // Hidden at start; this class never makes it visible.
        emptyView.setVisibility(View.GONE);

        // Uses the context captured in onAttach, which precedes onViewCreated in the fragment
        // lifecycle.
        layoutManager = new GridLayoutManager(context, 2);

        cache = new ThumbnailCache();
        // The scan runs off the main thread. The list gets no layout manager or adapter in this
        // method.
        new Thread(new VideoFilesLoader(this)).start();
        saveFab.setOnClickListener(new SaveAllVideosClick(this));
    }

    // Builds the WhatsApp statuses path; the result is not kept
    static {
        // Runs once at class initialization, before any instance exists.
        new File(Environment.getExternalStorageDirectory() + File.separator
                + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other context type leaves activity and context null.
        if (context instanceof Activity) {
            activity = (Activity) context;
            this.context = context;
           
        }
    }
}
