/*
 * onStartCommand records the title, zeroes the progress counters and hands the work to a new
 * thread, since network reads may not run on the main thread. download streams the response into a
 * file, updating counters that are static because onBind returns null and no binder exists to read
 * them through. It then asks the media scanner to index the file. finish posts back to the main
 * looper, clears title, notifies listeners, calls DownloadsContract.advance, and stops the service
 * only if no next download has set title again.
 */
package com.daldelin.downloader.download;

import android.app.Service;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import app.downloads.ScanCompletionListener;
import app.downloads.progress.DownloadsContract;

import com.daldelin.downloader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Downloads one queued video at a time over HTTP into the downloads folder, keeping its progress
 * for the in-progress page, then lets the queue go on.
 */
public class DownloadManager extends Service {

    /** Title of the running download, null when none runs. */
    public static volatile String title;
    /**
     * Bytes written so far for the running download; reset to 0 when a start command arrives.
     */
    public static volatile long done;
    /**
     * The response's content length, or -1 when the server sends none.
     */
    public static volatile long total;

    /**
     * Bound to the main looper, so finish runs listeners and toasts on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String downloadTitle = intent.getStringExtra("title");
        final String link = intent.getStringExtra("link");
        title = downloadTitle;
        done = 0;
        total = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(downloadTitle, link);
            }
        }).start();
        // With START_NOT_STICKY the system does not recreate the service after killing it unless
        // new start requests are pending.
        return START_NOT_STICKY;
    }

    /** The folder CompletedDownloadsFragment lists. */
    public File downloadFolder() {
        // SDK 33 and up use the public Downloads folder, SDK 30 and below use the app's own
        // external DCIM folder, and SDK 31 and 32 use a public directory named by the app_name
        // string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            return getExternalFilesDir(Environment.DIRECTORY_DCIM);
        }
        return Environment.getExternalStoragePublicDirectory(getString(com.karumi.dexter.R.string.app_name));
    }

    public void download(String downloadTitle, String link) {
        // For a URL without an extension this yields "", which becomes mp4; for example /first.mp4
        // gives mp4 and /clip gives "" and then mp4.
        String ext = MimeTypeMap.getFileExtensionFromUrl(link);
        if (ext.isEmpty()) {
            ext = "mp4";
        }
        File folder = downloadFolder();
        // The mkdirs result is not checked; if the folder cannot be made, opening the output below
        // fails and takes the IOException path.
        folder.mkdirs();
        // The title plus the extension, e.g. title first with link .../first.mp4 gives first.mp4;
        // an existing file with that name is overwritten.
        File file = new File(folder, downloadTitle + "." + ext);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            // Reading the length opens the connection; an error status such as 404 surfaces only
            // at getInputStream, which throws an IOException.
            total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KiB chunks, adding each chunk's size to done, so done climbs toward
                // total while other threads read it.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                }
            } finally {
                // disconnect runs even when the copy throws, after try-with-resources has already
                // closed both streams.
                connection.disconnect();
            }
        } catch (IOException e) {
            // The partial file is removed so a failed download leaves nothing behind in the
            // folder.
            file.delete();
            finish(downloadTitle, null);
            return;
        }
        // The scan is requested only after the output stream is closed, so the scanner sees the
        // complete file.
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, new ScanCompletionListener(this));
        finish(downloadTitle, ext);
    }

    /** On the main thread: tells the listeners (a failed download, ext null, only gets a toast) and goes on. */
    public void finish(final String downloadTitle, final String ext) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Cleared before advance, so a non-null title afterwards can only come from a next
                // download that advance handed over.
                title = null;
                if (ext == null) {
                    Toast.makeText(DownloadManager.this, getString(R.string.download_failed, downloadTitle), Toast.LENGTH_SHORT).show();
                } else {
                    // Iterating over a copy lets a listener add or remove itself while it is being
                    // called, without a ConcurrentModificationException.
                    for (DownloadsContract.QueueEmptyListener listener : new ArrayList<>(DownloadsContract.queueEmptyListeners)) {
                        listener.onDownloadFinished(downloadTitle, ext);
                    }
                }
                // Runs after failures too, so one bad address does not stall the queue.
                DownloadsContract.advance(DownloadManager.this);
                if (title == null) {
                    // Queue-empty listeners hear only when nothing follows and nothing waits. When
                    // paused with items waiting, stopSelf still runs but onQueueEmpty is not sent.
                    if (DownloadsContract.waitingQueue.isEmpty()) {
                        for (DownloadsContract.QueueEmptyListener listener : new ArrayList<>(DownloadsContract.queueEmptyListeners)) {
                            listener.onQueueEmpty();
                        }
                    }
                    stopSelf();
                }
            }
        });
    }
}
