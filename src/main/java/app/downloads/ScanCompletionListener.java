/*
 * Implements the media scanner's completion callback, which is built from a DownloadManager and
 * receives a scanned file's path and content URI.
 */
package app.downloads;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.daldelin.downloader.download.DownloadManager;

public class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {

    public ScanCompletionListener(DownloadManager downloadManager) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
