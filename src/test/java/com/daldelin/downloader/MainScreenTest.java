/*
 * Checks the browser screen of `MainActivity`: site buttons, the search bar, a blocked host,
 * videos captured from page requests, back through page history and tabs, and the WhatsApp button.
 * `start` builds a fresh activity before every test. `click` taps a view and idles the looper.
 * `currentTab` takes the newest tab, and `search` types text, taps search and returns what the
 * shadow `WebView` last loaded. `VideoDownloaderAPP.instance.statusListener` is asserted to follow
 * the tab on screen and to be null when no tab is open.
 */
package com.daldelin.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.browser.Tab;
import app.downloads.progress.DownloadsContract;

import com.daldelin.downloader.Activities.MainActivity;
import com.daldelin.downloader.Activities.WhatsAppActivity;
import com.daldelin.downloader.download.DownloadManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Rebuilt by `start` before each test, so no tab or dialog state carries over between tests.
     */
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private Tab currentTab() {
        // The last element of `tabs` is the most recently opened tab. On an empty list `get(-1)`
        // throws.
        return activity.browserFragment.tabs.get(activity.browserFragment.tabs.size() - 1);
    }

    private String search(String text) {
        activity.searchBar.setText(text);
        click(R.id.btn_search);
        // Robolectric's shadow records `loadUrl` calls without any network, so the URL built from
        // the text can be read back directly.
        return shadowOf(currentTab().webView).getLastLoadedUrl();
    }

    @Test
    public void siteButtonShowsInformationFirstThenOpensSiteInTab() {
        click(R.id.tiktok_btn);
        // The first tap on a site button only shows the information dialog with the first info
        // layout, and opens no tab. After `done`, a second tap opens the site in a new tab.
        assertSame(activity.dialog, ShadowDialog.getLatestDialog());
        assertTrue(activity.dialog.isShowing());
        assertEquals(View.VISIBLE, activity.info_layout_1.getVisibility());
        assertEquals(View.GONE, activity.info_layout_2.getVisibility());
        assertTrue(activity.browserFragment.tabs.isEmpty());

        activity.dialog.findViewById(R.id.done).performClick();
        assertFalse(activity.dialog.isShowing());

        click(R.id.tiktok_btn);
        assertFalse(activity.dialog.isShowing());
        assertEquals(1, activity.browserFragment.tabs.size());
        assertEquals("https://www.tiktok.com/", shadowOf(currentTab().webView).getLastLoadedUrl());
        assertSame(currentTab(), VideoDownloaderAPP.instance.statusListener);
        // `ShadowLog` captures log output by tag. The first `FirebaseAnalytics` entry must name
        // the button's event.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("Main_Btn_Tiktok"));
    }

    @Test
    public void searchBarOpensAddressesAndSearchesWords() {
        assertEquals(View.GONE, activity.searchCancelButton.getVisibility());
        assertEquals("http://example.com", search("example.com"));
        assertEquals(View.VISIBLE, activity.searchCancelButton.getVisibility());
        assertEquals("https://example.org/a", search("https://example.org/a"));

        activity.searchBar.setText("funny cats");
        // The keyboard's GO action searches just like the button. `"funny cats"` becomes a Google
        // search with the space encoded as `%20`.
        activity.onEditorAction(activity.searchBar, EditorInfo.IME_ACTION_GO, null);
        idle();
        assertEquals("https://google.com/search?q=funny%20cats", shadowOf(currentTab().webView).getLastLoadedUrl());
        // Each search opened its own tab, so three searches leave three tabs.
        assertEquals(3, activity.browserFragment.tabs.size());

        // Cancel empties the search bar and hides itself again.
        click(R.id.btn_search_cancel);
        assertEquals("", activity.searchBar.getText().toString());
        assertEquals(View.GONE, activity.searchCancelButton.getVisibility());
    }

    @Test
    public void blockedHostShowsNoticeAndOpensNoTab() {
        // This address gets a notice dialog instead of a tab, and the notice's OK button closes
        // it.
        activity.searchBar.setText("https://www.youtube.com/watch?v=abc");
        click(R.id.btn_search);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(activity.browserFragment.tabs.isEmpty());
        notice.findViewById(R.id.btn_ok).performClick();
        assertFalse(notice.isShowing());
    }

    @Test
    public void videoThePageLoadsIsOfferedAndQueuedWhenChosen() {
        // `DownloadManager.title` and `DownloadsContract.waitingQueue` are static and outlive a
        // test, so they are reset first.
        DownloadManager.title = null;
        DownloadsContract.waitingQueue.clear();
        search("example.com");
        Tab tab = currentTab();
        // Before any video request has been seen, tapping the click target creates no dialog.
        tab.clickTarget.performClick();
        assertNull(tab.dialog);

        String video = "http://example.com/media/clip.mp4?s=1";
        // Calling the `WebViewClient` directly acts as the page requesting resources. The
        // stylesheet is not kept and the `.mp4` is, so `videos` holds one entry.
        shadowOf(tab.webView).getWebViewClient().shouldInterceptRequest(tab.webView, "http://example.com/style.css");
        shadowOf(tab.webView).getWebViewClient().shouldInterceptRequest(tab.webView, video);
        assertEquals(1, tab.videos.size());

        tab.clickTarget.performClick();
        idle();
        assertTrue(tab.dialog.isShowing());
        RecyclerView list = tab.dialog.findViewById(R.id.videos_list);
        // The list must be laid out before any row view exists.
        View row = firstRow(list);
        assertEquals(video, ((TextView) row).getText().toString());
        row.performClick();
        idle();

        assertFalse(tab.dialog.isShowing());
        // Picking the row starts a service whose extras carry the link and the title `"clip"`, the
        // file name from the URL without extension or query. A notice dialog follows.
        Intent download = shadowOf(activity).getNextStartedService();
        assertEquals(video, download.getStringExtra("link"));
        assertEquals("clip", download.getStringExtra("title"));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.btn_ok).performClick();
        assertFalse(notice.isShowing());
    }

    /**
     * A `RecyclerView` creates row views only during layout, so the dialog's root is measured and
     * laid out here. `AT_MOST` on the height lets the content pick its own height up to 1920.
     */
    private static View firstRow(RecyclerView list) {
        ViewGroup root = (ViewGroup) list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void backStepsBackThroughPageThenClosesTabThenLeaves() {
        search("example.com");
        Tab first = currentTab();
        search("example.org");
        Tab second = currentTab();
        // Opening the second tab hides the first tab's view.
        assertEquals(View.GONE, first.mView.getVisibility());
        // a link followed in the page
        shadowOf(second.webView).pushEntryToHistory("http://example.org");
        shadowOf(second.webView).pushEntryToHistory("http://example.org/next");

        // With history in the page, back calls `goBack` on the `WebView` and leaves both tabs
        // open.
        activity.onBackPressed();
        assertEquals(1, shadowOf(second.webView).getGoBackInvocations());
        assertEquals(2, activity.browserFragment.tabs.size());

        // The next back closes the newest tab, shows the first again and makes it the status
        // listener.
        activity.onBackPressed();
        idle();
        assertEquals(1, activity.browserFragment.tabs.size());
        assertEquals(View.VISIBLE, first.mView.getVisibility());
        assertSame(first, VideoDownloaderAPP.instance.statusListener);

        // Closing the last tab clears the status listener, and the activity stays open.
        activity.onBackPressed();
        idle();
        assertTrue(activity.browserFragment.tabs.isEmpty());
        assertNull(VideoDownloaderAPP.instance.statusListener);
        assertFalse(activity.isFinishing());

        // Only with no tabs left does back finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void whatsAppButtonShowsItsInformationThenOpensWhatsAppWhenInstalled() {
        click(R.id.whatsapp_btn);
        assertTrue(activity.dialog.isShowing());
        // The WhatsApp button shows the same dialog with the second info layout instead of the
        // first.
        assertEquals(View.GONE, activity.info_layout_1.getVisibility());
        assertEquals(View.VISIBLE, activity.info_layout_2.getVisibility());
        activity.dialog.findViewById(R.id.got_it).performClick();
        assertFalse(activity.dialog.isShowing());

        click(R.id.whatsapp_btn);
        // Without the `com.whatsapp` package, a toast appears and no activity starts.
        assertEquals("Your not installed What's App application", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Installing the package in the shadow `PackageManager` lets the next tap open
        // `WhatsAppActivity`.
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        click(R.id.whatsapp_btn);
        assertEquals(WhatsAppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
