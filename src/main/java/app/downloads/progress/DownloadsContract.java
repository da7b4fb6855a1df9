package app.downloads.progress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.downloads.DownloadCallback;
import app.downloads.DownloadItem;

import com.daldelin.downloader.R;
import com.daldelin.downloader.VideoDownloaderAPP;
import com.daldelin.downloader.download.DownloadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-progress page: the running download first, then the waiting queue, and the play button
 * that holds the queue back after the running download and lets it go on. The queue and its
 * listeners are static, so they last as long as the app whether this page was ever shown or not.
 */
public class DownloadsContract extends Fragment {

    public static final List<DownloadItem> waitingQueue = new ArrayList<>();
    public static final List<QueueEmptyListener> queueEmptyListeners = new ArrayList<>();
    /** Set by the play button: no further download starts until it is pressed again. */
    public static boolean paused;
    /** The page whose view is shown, or null. */
    public static DownloadsContract shownPage;

    public Activity activity;
    public ImageView playButton;
    public DownloadCallback progressCallback;
    public DownloadQueueListener downloadListener;
    public DownloadQueueListener queueListener;
    public QueueAdapter adapter;

    public DownloadsContract(Activity activity) {
        this.activity = activity;
    }

    /** A tab hands its chosen video here; it starts at once when no download runs. */
    public static void enqueue(Context context, DownloadItem item) {
        waitingQueue.add(item);
        if (DownloadManager.title == null) {
            advance(context);
        } else if (shownPage != null) {
            shownPage.refreshQueue();
        }
    }

    /**
     * Goes on after a download: the shown page's StartNextDownloadRunnable starts the next one, or
     * ResetPlaybackRunnable holds a paused queue; with no page shown the next one starts here.
     */
    public static void advance(Context context) {
        if (shownPage != null) {
            (paused ? new ResetPlaybackRunnable(shownPage) : new StartNextDownloadRunnable(shownPage)).run();
            shownPage.updateQueueState();
        } else if (!paused && !waitingQueue.isEmpty()) {
            DownloadItem next = waitingQueue.remove(0);
            start(context, next.title, next.sourceUrl);
        }
    }

    /** Starts the download service on a title and link; it counts as running from here on. */
    public static void start(Context context, String title, String link) {
        DownloadManager.title = title;
        context.startService(new Intent(VideoDownloaderAPP.instance.downloadIntent)
                .putExtra("title", title).putExtra("link", link));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.downloads_in_progress, container, false);
        playButton = view.findViewById(R.id.play_button);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paused = !paused;
                if (DownloadManager.title == null) {
                    advance(activity);
                } else {
                    updateQueueState();
                }
            }
        });
        adapter = new QueueAdapter();
        RecyclerView list = view.findViewById(R.id.downloadsInProgressList);
        list.setAdapter(adapter);
        list.setLayoutManager(new GridLayoutManager(activity, 1));
        shownPage = this;
        updateQueueState();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (shownPage == this) {
            shownPage = null;
        }
        mCalled = true;
    }

    public QueueAdapter getDownloadsAdapter() {
        return adapter;
    }

    /** Redraws the rows after the queue changed. */
    public void refreshQueue() {
        adapter.notifyDataSetChanged();
    }

    /** Shows the pause look while a download runs and the queue is not held, and redraws. */
    public void updateQueueState() {
        boolean running = DownloadManager.title != null && !paused;
        playButton.setImageDrawable(getResources().getDrawable(running ? R.drawable.ic_pause : R.drawable.ic_play));
        if (!paused) {
            adapter.paused = false;
        }
        refreshQueue();
    }

    public interface DownloadQueueListener {
        default void onQueueAdvanced() {
        }

        default void onDownloadQueueChanged() {
        }

        default void startDownload(String title, String link) {
        }
    }

    public interface QueueEmptyListener {
        default void onDownloadFinished(String title, String fileExt) {
        }

        default void onQueueEmpty() {
        }
    }

    /** Row 0 is the running download, if any; the waiting queue follows. */
    public class QueueAdapter extends RecyclerView.Adapter<QueueAdapter.RowHolder> {
        /** Set once the running download ended while the queue was held. */
        public boolean paused;

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(LayoutInflater.from(activity).inflate(R.layout.downloads_in_progress_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            boolean running = DownloadManager.title != null;
            if (running && position == 0) {
                long done = DownloadManager.done;
                long total = DownloadManager.total;
                holder.title.setText(DownloadManager.title);
                holder.progress.setProgress(total > 0 ? (int) (done * 100 / total) : 0);
                holder.status.setText(total > 0 ? (done * 100 / total) + " %" : Formatter.formatShortFileSize(activity, done));
            } else {
                holder.title.setText(waitingQueue.get(running ? position - 1 : position).title);
                holder.progress.setProgress(0);
                holder.status.setText(paused ? R.string.download_paused : R.string.download_waiting);
            }
        }

        @Override
        public int getItemCount() {
            return (DownloadManager.title != null ? 1 : 0) + waitingQueue.size();
        }

        public class RowHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public ProgressBar progress;
            public TextView status;

            public RowHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.downloadTitle);
                progress = itemView.findViewById(R.id.downloadProgress);
                status = itemView.findViewById(R.id.downloadStatus);
            }
        }
    }
}
