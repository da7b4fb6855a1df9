/*
 * Robolectric tests drive the WhatsApp status screen against a temporary ".Statuses" folder. The
 * screen is entered from MainActivity's button, and StatusProvider serves the folder as a
 * documents tree under AUTHORITY. setUp fills the folder with two images named .jpg, a clip.mp4
 * and a .nomedia, marks external storage mounted and installs a package named com.whatsapp. Tests
 * start either from open(), which leaves the permission dialog up, or from granted(), which clicks
 * allow, answers the folder picker with the tree's root Uri and waits for both lists to get
 * adapters. The lists fill from other threads, so waitFor polls while draining the main looper.
 */
package com.daldelin.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.downloader.Activities.MainActivity;
import com.daldelin.downloader.Activities.WhatsAppActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.ui.dialog.AlertDialogHost;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppTest {
    /**
     * setUp registers StatusProvider under this authority and granted() builds the tree Uri with
     * it, so both must name the same authority.
     */
    private static final String AUTHORITY = "test.statuses";
    /**
     * Static so that the provider's static file lookup can reach it; each setUp points it at a new
     * folder inside temp.
     */
    static File statusDir;

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** The device's documents provider over a folder of this machine: ids "statuses" and "statuses/<name>" */
    public static class StatusProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Maps a document id to a file: "statuses" is the folder itself, and "statuses/two.jpg"
         * drops the nine-character prefix to give statusDir/two.jpg.
         */
        private static File file(Uri uri) {
            String id = DocumentsContract.getDocumentId(uri);
            return id.equals("statuses") ? statusDir : new File(statusDir, id.substring("statuses/".length()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A child-documents Uri ends in the "children" segment and lists every file in the
            // folder, .nomedia included; any other Uri gives one row for its own document.
            boolean children = uri.getLastPathSegment().equals("children");
            for (String name : children ? statusDir.list() : new String[]{file(uri).getName()}) {
                // The row builder keeps only columns that are in the caller's projection, and no
                // MIME type column is ever filled, so a caller that asks for one reads null.
                cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, "statuses/" + name).add(Document.COLUMN_DISPLAY_NAME, name);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The mode argument is ignored, so files always open read-only.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes do nothing here: insert gives null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        statusDir = temp.newFolder(".Statuses");
        // Two square images of 60 and 80 pixels, then two files of size 0, which write fills with
        // the fixed eight-byte content instead of an image.
        write("one.jpg", 60);
        write("two.jpg", 80);
        write("clip.mp4", 0);
        write(".nomedia", 0);
        // Routes content Uris with AUTHORITY to a new StatusProvider, so the activity's resolver
        // reads statusDir.
        Robolectric.setupContentProvider(StatusProvider.class, AUTHORITY);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // A lookup of the com.whatsapp package in the shadow package manager now finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
    }

    private static void write(String name, int size) throws Exception {
        File file = new File(statusDir, name);
        // Images are PNG-encoded whatever the file's extension, so one.jpg and two.jpg hold PNG
        // data: a black RGB square of size by size pixels.
        if (size > 0) {
            ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", file);
        } else {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The loaders run on their own threads and post back to the main looper
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds, each a 10 ms sleep plus an idle, so about two seconds pass before
        // the final assertion fails the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static File savedDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Status Downloaded");
    }

    private static WhatsAppActivity open() {
        WhatsAppActivity activity = Robolectric.buildActivity(WhatsAppActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen with no folder kept, allows access and returns the statuses folder from the picker */
    private static WhatsAppActivity granted() throws InterruptedException {
        WhatsAppActivity activity = open();
        activity.permissionDialog.findViewById(R.id.allow).performClick();
        // This only peeks, so the picker request stays queued; a test that checks for a later
        // picker must take this one off first.
        Intent picker = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        Uri tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "statuses");
        // Delivers the picker's result as if the user chose the root document of the provider's
        // tree.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
        waitFor(() -> list(activity, R.id.rv_photos) != null && list(activity, R.id.rv_videos) != null);
        return activity;
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // A list without an adapter counts as not there yet, so waitFor keeps polling until the
        // loader has attached one.
        return list == null || list.getAdapter() == null ? null : list;
    }

    @Test
    public void whatsAppButtonOpensScreenAndAsksForFolder() {
        RuntimeEnvironment.getApplication().getSharedPreferences("WhatsDialogPref", Context.MODE_PRIVATE)
                .edit().putBoolean("whatsappDialog", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.whatsapp_btn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WhatsAppActivity.class.getName(), next.getComponent().getClassName());

        // Built with the captured intent, the screen starts as MainActivity asked; with no folder
        // kept in this test, it must show its permissionDialog at once.
        WhatsAppActivity activity = Robolectric.buildActivity(WhatsAppActivity.class, next).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == activity.permissionDialog && dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.allow));
    }

    @Test
    public void cancelLeaves() {
        WhatsAppActivity activity = open();
        activity.permissionDialog.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.toast_no_permissions), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allowedFolderListsImagesAndVideosWithoutNomedia() throws Exception {
        WhatsAppActivity activity = granted();
        // Of the four files, the two .jpg files go to Images and clip.mp4 to Videos; .nomedia
        // shows in neither list.
        assertEquals(2, list(activity, R.id.rv_photos).getChildCount());
        assertEquals(1, list(activity, R.id.rv_videos).getChildCount());
        // imagePaths and videoPaths are static fields, read here without an activity instance.
        assertEquals(2, WhatsAppActivity.imagePaths.size());
        assertTrue(WhatsAppActivity.videoPaths.get(0).endsWith("clip.mp4"));
        for (String path : WhatsAppActivity.imagePaths) {
            assertTrue(path, path.endsWith(".jpg"));
        }
        // the folder is kept: the next visit asks nothing
        WhatsAppActivity again = open();
        assertNull(again.permissionDialog);
    }

    @Test
    public void allowKeepsTheFolderWhileItsAccessHoldsElseAsksAgain() throws Exception {
        WhatsAppActivity activity = granted();
        // Takes off the picker request that granted() only peeked, so the next check sees only new
        // starts.
        shadowOf(activity).getNextStartedActivityForResult();
        // permissionDialog stays set after granted(); while the persisted read grant on folderUri
        // holds, allow starts no picker.
        activity.permissionDialog.findViewById(R.id.allow).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        activity.getContentResolver().releasePersistableUriPermission(WhatsAppActivity.folderUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With the grant released, the same click must launch the folder picker again.
        activity.permissionDialog.findViewById(R.id.allow).performClick();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void thumbnailOpensPreview() throws Exception {
        WhatsAppActivity activity = granted();
        list(activity, R.id.rv_photos).getChildAt(0).findViewById(R.id.iv_thumbnail).performClick();
        AlertDialog preview = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertNotNull(((ImageView) preview.findViewById(R.id.img)).getDrawable());
    }

    @Test
    public void savedStatusesShowOnTheSavedTabOfTheSameVisit() throws Exception {
        WhatsAppActivity activity = granted();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Tab children 0, 1 and 2 are the Images, Videos and saved pages, as the lists used after
        // each click show.
        tabs.getChildAt(1).performClick();
        list(activity, R.id.rv_videos).getChildAt(0).findViewById(R.id.save).performClick();
        assertTrue(new File(savedDir(), "clip.mp4").exists());
        tabs.getChildAt(0).performClick();
        list(activity, R.id.rv_photos).getChildAt(0).findViewById(R.id.save).performClick();

        tabs.getChildAt(2).performClick();
        // The saved page loads on another thread; its two rows are the video and the image saved
        // above.
        waitFor(() -> list(activity, R.id.recyclerViewFiles) != null
                && list(activity, R.id.recyclerViewFiles).getChildCount() == 2);
        // the Images page is out of the pager's reach: its view is gone until it is chosen again
        assertNull(activity.findViewById(R.id.rv_photos));
    }

    @Test
    public void saveAllSavesEveryImageAndSaysSaved() throws Exception {
        WhatsAppActivity activity = granted();
        activity.findViewById(R.id.fab_save_photos).performClick();
        // The floating button saves both images, leaving exactly two files in the saved folder.
        assertEquals(2, savedDir().list().length);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The confirmation is an AlertDialogHost view appended as the decor view's last child, not
        // a Dialog, so the test finds it there.
        AlertDialogHost alert = (AlertDialogHost) decor.getChildAt(decor.getChildCount() - 1);
        assertEquals("Saved", ((TextView) alert.findViewById(R.id.tvAlertTitle)).getText().toString());
        // After five seconds of looper time, the alert has been removed from the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(alert.getParent());
    }

    @Test
    public void shareSendsTheItemsUri() throws Exception {
        WhatsAppActivity activity = granted();
        // Share on the second photo starts a chooser wrapping ACTION_SEND; its EXTRA_STREAM equals
        // Uri.parse of imagePaths[1], so the list holds Uri strings.
        list(activity, R.id.rv_photos).getChildAt(1).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse(WhatsAppActivity.imagePaths.get(1)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void tabsAndPagesFollowEachOther() throws Exception {
        WhatsAppActivity activity = granted();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        tabs.getChildAt(1).performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        // Moving the pager directly must also move the tab selection, so the sync runs both ways.
        activity.viewPager.setCurrentItem(2);
        assertTrue(tabs.getChildAt(2).isSelected() && !tabs.getChildAt(1).isSelected());
    }

    @Test
    public void backLeaves() {
        WhatsAppActivity activity = open();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
