/*
 * Robolectric tests run MainActivity's choose, download, in-progress and history flows against a
 * local HttpServer. The server sends the first 1000 bytes of a 64 KiB video and holds the rest
 * until the release latch counts down, so a download can be watched while it runs. Robolectric
 * only records started services, so runNextService builds DownloadManager from the recorded
 * intent, and waitFor polls while idling the main looper so the work finish posts gets to run.
 * Completed downloads are also made by writing files straight into the Downloads folder. tearDown
 * resets static queue state, which would otherwise carry over between tests.
 */
package app.downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toolbar;

import app.browser.Tab;
import app.downloads.progress.DownloadsContract;

import com.daldelin.downloader.Activities.MainActivity;
import com.daldelin.downloader.R;
import com.daldelin.downloader.download.DownloadManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    private final byte[] video = new byte[64 * 1024];
    private final CountDownLatch release = new CountDownLatch(1);
    private HttpServer server;
    private Application app;
    private MainActivity activity;
    private File folder;

    @Before
    public void setUp() throws IOException {
        // One non-zero byte, so a file of the right length but the wrong content fails the byte
        // comparison.
        video[5] = 42;
        // Serves the video, holding the rest of its body back until release; "missing" is 404.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path is handled here; whether a request gets a 404 depends only on whether its
        // path contains missing.
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().contains("missing")) {
                // A length of -1 means no body; HttpURLConnection.getInputStream then throws,
                // which drives DownloadManager's failure path.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            // Declares the full 65536-byte length up front, so DownloadManager.total is known
            // while the body is being held.
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video, 0, 1000);
                out.flush();
                // Blocks this exchange until a test counts down; after 10 seconds it stops waiting
                // and sends the rest anyway.
                release.await(10, TimeUnit.SECONDS);
                out.write(video, 1000, video.length - 1000);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        });
        server.start();
        app = RuntimeEnvironment.getApplication();
        // As on a device, the public folders lie in external storage (the provider's external-path).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Granted up front so the activity finds video-read access already present.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The same public Downloads folder that DownloadManager.downloadFolder picks from SDK 33
        // on, so service downloads and pre-written files end up in one place.
        folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        folder.mkdirs();
    }

    @After
    public void tearDown() {
        // Counting down frees any server thread still waiting before the server stops.
        release.countDown();
        server.stop(0);
        // These statics outlive the activity and would otherwise leak queue, pause and title state
        // into the next test.
        DownloadsContract.waitingQueue.clear();
        DownloadsContract.queueEmptyListeners.clear();
        DownloadsContract.paused = false;
        DownloadsContract.shownPage = null;
        DownloadManager.title = null;
    }

    /**
     * The server was bound to port 0, so the actual port is read back from its address.
     */
    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Chooses a video in a tab, as its download dialog does. */
    private void chooseInTab(String videoUrl) {
        // Only the first call opens a tab; later calls add their video to the same last tab.
        if (activity.browserFragment.tabs.isEmpty()) {
            activity.browserFragment.openUrlInTab(url("/page.html"));
            idle();
        }
        Tab tab = activity.browserFragment.tabs.get(activity.browserFragment.tabs.size() - 1);
        tab.videos.add(videoUrl);
        tab.clickTarget.performClick();
        tab.choose(videoUrl);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 500 checks 10 ms apart, about 5 seconds, idling the main looper each round so posted
     * finish work runs. The final assert fails the test on timeout.
     */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Started services are only recorded, so the next recorded intent is run by hand; startCommand
     * spawns the download thread and returns at once.
     */
    private Intent runNextService() {
        Intent start = shadowOf(app).getNextStartedService();
        Robolectric.buildService(DownloadManager.class, start).create().startCommand(0, 1);
        return start;
    }

    private String rowTitle(ViewGroup list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.downloadTitle)).getText().toString();
    }

    /**
     * Writes the whole video directly, so history sees a finished download without the service
     * ever running.
     */
    private File download(String name) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(video);
        }
        return file;
    }

    private ViewGroup openHistory() {
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_history);
        idle();
        return activity.findViewById(R.id.downloadsCompletedList);
    }

    @Test
    public void chosenVideoDownloadsWhileShownInProgressAndPauseHoldsTheNextBack() throws Exception {
        chooseInTab(url("/first.mp4"));
        chooseInTab(url("/second.mp4"));
        // The first chosen video is the first to get a service intent; its title is the file name
        // without the extension.
        assertEquals("first", runNextService().getStringExtra("title"));
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_downloads);
        idle();

        ViewGroup list = activity.findViewById(R.id.downloadsInProgressList);
        assertEquals(2, list.getChildCount());
        assertEquals("first", rowTitle(list, 0));
        assertEquals("second", rowTitle(list, 1));

        View play = activity.findViewById(R.id.play_button);
        play.performClick();
        release.countDown();
        // title turns null in finish, on the main thread, once all of first's bytes are written.
        waitFor(() -> DownloadManager.title == null);
        assertArrayEquals(video, Files.readAllBytes(new File(folder, "first.mp4").toPath()));
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals("second", rowTitle(list, 0));
        assertEquals(activity.getString(R.string.download_paused),
                ((TextView) list.getChildAt(0).findViewById(R.id.downloadStatus)).getText().toString());

        play.performClick();
        Intent second = shadowOf(app).getNextStartedService();
        assertEquals("second", second.getStringExtra("title"));
        // the last download ends while the screen shows: its row goes and the service stops
        DownloadManager service = Robolectric.buildService(DownloadManager.class, second).create().startCommand(0, 1).get();
        // With no next item and an empty queue, finish calls stopSelf on the service built just
        // above.
        waitFor(() -> DownloadManager.title == null);
        assertEquals(0, list.getChildCount());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(2, openHistory().getChildCount());
    }

    @Test
    public void historyShownWhileADownloadFinishesListsIt() throws Exception {
        chooseInTab(url("/first.mp4"));
        chooseInTab(url("/second.mp4"));
        ViewGroup list = openHistory();
        assertTrue(activity.findViewById(R.id.empty_download).isShown());
        runNextService();

        release.countDown();
        waitFor(() -> "second".equals(DownloadManager.title));
        assertEquals(1, list.getChildCount());
        assertEquals("first.mp4", ((TextView) list.getChildAt(0).findViewById(R.id.downloadCompletedName)).getText().toString());
        assertFalse(activity.findViewById(R.id.empty_download).isShown());
    }

    @Test
    public void failingAddressIsDroppedWithAToastAndTheQueueGoesOn() throws Exception {
        chooseInTab(url("/missing.mp4"));
        chooseInTab(url("/next.mp4"));
        runNextService();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.download_failed, "missing"), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(folder, "missing.mp4").exists());
        assertEquals("next", shadowOf(app).getNextStartedService().getStringExtra("title"));
    }

    @Test
    public void historyShowsADownloadAsAGridItemThatOpensInAViewer() throws Exception {
        download("clip.mp4");
        ViewGroup list = openHistory();
        View item = list.getChildAt(0);
        assertEquals("clip.mp4", ((TextView) item.findViewById(R.id.downloadCompletedName)).getText().toString());
        assertTrue(item.findViewById(R.id.downloadThumnail).isShown());

        item.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        assertEquals("com.daldelin.downloader.fileprovider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/clip.mp4"));
    }

    @Test
    public void itemMenuSharesItAndDeletesItAfterConfirmation() throws Exception {
        File file = download("clip.mp4");
        ViewGroup list = openHistory();
        list.getChildAt(0).findViewById(R.id.download_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener menu = shadowOf(popup).getOnMenuItemClickListener();

        menu.onMenuItemClick(popup.getMenu().findItem(R.id.download_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/clip.mp4"));

        menu.onMenuItemClick(popup.getMenu().findItem(R.id.download_delete));
        assertTrue(file.exists());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(file.exists());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void deleteAllEmptiesTheFolder() throws Exception {
        download("a.mp4");
        download("b.mp4");
        openHistory();
        Toolbar toolbar = activity.findViewById(R.id.download_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.delete_all_action, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(0, folder.list().length);
    }

    @Test
    public void historyWithNothingDownloadedShowsItsEmptyView() {
        openHistory();
        assertTrue(activity.findViewById(R.id.empty_download).isShown());
    }
}
