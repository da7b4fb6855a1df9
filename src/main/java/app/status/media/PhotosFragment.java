/*
 * Shows status photos in a two-column grid. onAttach stores the host activity and its context
 * first, and onViewCreated then binds the progress bar, list, empty label and save button. It
 * builds a grid layout manager from that context and a new thumbnail cache, then starts
 * ImageFilesLoader on a background thread. The loader and SaveAllImagesClick are handed the
 * fragment itself, whose fields are all public. showSaveResult reports the outcome of a save in a
 * dialog.
 */
package app.status.media;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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

import java.util.List;

import app.status.ThumbnailCache;
import app.ui.dialog.DialogBuilder;

public class PhotosFragment extends Fragment {

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public FloatingActionButton saveFab;

    public Activity activity;
    public Context context;
    public WhatsAppPhotoAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    public List<DocumentFile> items;
    public ThumbnailCache cache;

    /**
     * Static, so one value is shared by every instance of this fragment and outlives any single
     * view.
     */
    public static DocumentFile statusFolder;

    /**
     * Both branches build a dialog with the same colour. Success uses a fixed title and text,
     * while failure uses the error string resource for both title and text.
     */
    public void showSaveResult(boolean isSaved) {

        if (isSaved) {
            DialogBuilder builder = DialogBuilder.create(activity);
            builder.setTitle("Saved");
            builder.setText("path/--");
            builder.setColor(R.color.purple_700);
            
            builder.show();
        } else {
            DialogBuilder builder = DialogBuilder.create(activity);
            builder.setTitle(R.string.error);
            builder.setText(R.string.error);
            builder.setColor(R.color.purple_700);

            builder.show();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.photos, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.pg_photos);
        recyclerView = view.findViewById(R.id.rv_photos);
        emptyView = view.findViewById(R.id.tv_no_photos);
        saveFab = view.findViewById(R.id.fab_save_photos);

        // Starts hidden; nothing in this class shows it again.
        emptyView.setVisibility(View.GONE);

        // context is set in onAttach, which runs before onViewCreated, but it stays null when the
        // host is not an Activity.
        layoutManager = new GridLayoutManager(context, 2);

        cache = new ThumbnailCache();
        // The file scan runs off the main thread. The list gets no layout manager or adapter here.
        new Thread(new ImageFilesLoader(this)).start();
        saveFab.setOnClickListener(new SaveAllImagesClick(this));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A non-Activity context leaves both activity and context null.
        if (context instanceof Activity) {
            activity = (Activity) context;
            this.context = context;
            
        }
    }
}
