package app.browser;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.BackStackRecord;

import app.downloads.DownloadItem;
import app.downloads.progress.DownloadsContract;
import app.model.MainActivityFragment;

import com.daldelin.downloader.Activities.MainActivity;
import com.daldelin.downloader.R;
import com.daldelin.downloader.browser.TouchableWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * One browser tab: the page of its "url" argument. It keeps the addresses of the videos the page
 * loads; its download button (clickTarget, also pressed by a single tap on the page) lists them,
 * and the one chosen is queued for download.
 */
public class Tab extends MainActivityFragment implements MainActivity.StatusListener,
        View.OnClickListener, RecyclerHelper.ItemChooser {
    public static final List<String> VIDEO_EXTENSIONS =
            Arrays.asList("mp4", "m4v", "webm", "3gp", "mkv", "mov", "flv", "m3u8");

    public Activity activity;
    public TouchableWebView webView;
    public View clickTarget;
    public Dialog dialog;
    public TabRecyclerHelper recyclerHelper;
    // Added to on the page's loading thread.
    public List<String> videos = Collections.synchronizedList(new ArrayList<String>());

    public Tab(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab, container, false);
        webView = view.findViewById(R.id.page);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a client set, links open in this tab.
        webView.setWebViewClient(new VideoFinder());
        webView.gestureDetector = new GestureDetector(activity, new TabTapListener(this));
        clickTarget = view.findViewById(R.id.btn_download);
        clickTarget.setOnClickListener(this);
        webView.loadUrl(getArguments().getString("url"));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    /**
     * The download button: with videos found, a dialog lists them; otherwise nothing happens.
     */
    @Override
    public void onClick(View v) {
        if (videos.isEmpty()) {
            return;
        }
        dialog = new Dialog(activity, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.dialog_videos);
        recyclerHelper = new TabRecyclerHelper(this, activity, dialog.findViewById(R.id.videos_list));
        recyclerHelper.bind(videos, this);
        dialog.findViewById(R.id.btn_close).setOnClickListener(new CloseDialogListener(this));
        dialog.show();
    }

    @Override
    public void choose(String url) {
        DownloadItem item = new DownloadItem();
        String name = Uri.parse(url).getLastPathSegment();
        item.title = name.substring(0, name.lastIndexOf('.'));
        item.sourceUrl = url;
        DownloadsContract.enqueue(activity, item);
        dialog.dismiss();

        Dialog notice = new Dialog(activity, R.style.Theme_Dialog);
        notice.setContentView(R.layout.dialog_download_added);
        notice.findViewById(R.id.btn_ok).setOnClickListener(new DialogDismissListener(this, notice));
        notice.show();
    }

    /**
     * Back: the page steps back if it can, else this tab closes and the one beneath shows.
     */
    @Override
    public void reset() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        BrowserFragment browser = getMainActivity().browserFragment;
        browser.tabs.remove(this);
        BackStackRecord transaction = new BackStackRecord(getParentFragmentManager());
        transaction.remove(this);
        transaction.commit();
        browser.showCurrentTab();
        browser.resumeCurrentTab();
    }

    public class VideoFinder extends WebViewClient {
        // Called for every address the page loads, on its loading thread.
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            String path = Uri.parse(url).getPath();
            if (path != null && !videos.contains(url) && VIDEO_EXTENSIONS.contains(
                    path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT))) {
                videos.add(url);
                if (recyclerHelper != null) {
                    activity.runOnUiThread(new AdapterRefreshRunnable(recyclerHelper));
                }
            }
            return null;
        }
    }
}
