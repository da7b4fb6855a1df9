/*
 * Checks the launch path and the home screen. The splash counts starts in `APP_SETTINGS`, loads an
 * interstitial and moves on to `HomeActivity`; `AppOpenManager` replaces its ad after each start.
 * On home, the tests cover the storage permission dialog and its grant and deny results, the
 * all-files access dialog, outside store links, download routing to `MainActivity`, and back
 * through the rate and exit dialogs to `AppOverlay`. `home()` builds `HomeActivity` and idles the
 * looper so posted startup work has run before any assertion. `next()` pops the most recent
 * started intent. Preferences are seeded and read through the test application.
 */
package com.daldelin.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.common.InterstitialAdHolder;
import com.daldelin.downloader.Activities.HomeActivity;
import com.daldelin.downloader.Activities.MainActivity;
import com.daldelin.downloader.Activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import c.b.a.RatePrefs;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static HomeActivity home() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Work posted during creation, such as showing `permissionDialog` or filling the native
        // ad, runs before the caller looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent next(HomeActivity activity) {
        // Each call removes the intent it returns, so repeated calls walk through the started
        // activities and give null once none remain.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashCountsLaunchesAndReachesHome() {
        // Observed counting: a stored 14 becomes 1 after one splash start, and the second start
        // turns 1 into 2.
        prefs("APP_SETTINGS").edit().putInt("IS_FIRST_IAP", 14).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(1, prefs("APP_SETTINGS").getInt("IS_FIRST_IAP", 0));
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(2, prefs("APP_SETTINGS").getInt("IS_FIRST_IAP", 0));

        // Six seconds of looper time runs the splash delay. The extra `idle` then runs whatever
        // that delayed task posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        shadowOf(Looper.getMainLooper()).idle();
        // `InterstitialAdHolder.interstitialAd` is static, so it is set by the time the splash
        // hands over to home.
        assertNotNull(InterstitialAdHolder.interstitialAd);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_download).getVisibility());
    }

    @Test
    public void appOpenAdShowsOnceAndAFreshOneLoadsForTheNextStart() {
        // The cast holds only while the test application is a `VideoDownloaderAPP`.
        AppOpenManager manager = new AppOpenManager((VideoDownloaderAPP) RuntimeEnvironment.getApplication());
        manager.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        // The first ad's reference is kept so `assertNotSame` can prove the second `onStart` put a
        // different object in `appOpenAd`.
        Object shown = manager.appOpenAd;
        assertNotNull(shown);
        manager.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.appOpenAd);
        assertNotSame(shown, manager.appOpenAd);
    }

    @Test
    public void downloadWithoutPermissionShowsPermissionDialog() {
        HomeActivity activity = home();
        activity.findViewById(R.id.btn_download).performClick();
        // With no stored storage grant, download opens `permissionDialog` and starts no activity.
        assertTrue(activity.permissionDialog.isShowing());
        assertNull(next(activity));
    }

    @Test
    public void grantingTurnsIconDoneAndDenyingShowsNotice() {
        HomeActivity activity = home();
        activity.permissionDialog.findViewById(R.id.btn_grant_permission).performClick();
        // The permissions actually requested are read back, so the result array is sized to match
        // them.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // `new int[n]` is all zeros, which equals `PERMISSION_GRANTED`, so every requested
        // permission is reported granted under request code 111.
        activity.onRequestPermissionsResult(111, asked, new int[asked.length]);
        assertEquals(R.drawable.done, shadowOf(activity.permissionStatusIcon.getDrawable()).getCreatedFromResId());
        assertTrue(prefs("PERMISSIONS_ENABLED").getBoolean("PERMISSIONS_STORAGE", false));
        // A brand-new `HomeActivity` sees the grant only through the stored `PERMISSIONS_STORAGE`
        // flag, which proves it was persisted.
        assertTrue(home().storagePermissionGranted);

        // Clearing the flag makes the next home screen ask for permission again.
        prefs("PERMISSIONS_ENABLED").edit().clear().commit();
        HomeActivity denied = home();
        denied.permissionDialog.findViewById(R.id.btn_grant_permission).performClick();
        int[] results = new int[asked.length];
        // Denying only the first permission is enough to show `permissionDeniedView` and leave
        // `storagePermissionGranted` false.
        results[0] = PackageManager.PERMISSION_DENIED;
        denied.onRequestPermissionsResult(111, asked, results);
        assertEquals(View.VISIBLE, denied.permissionDeniedView.getVisibility());
        assertFalse(denied.storagePermissionGranted);
    }

    @Test
    public void storageAccessDialogShowsUntilItsOkIsPressedOnce() {
        HomeActivity activity = home();
        activity.findViewById(R.id.btn_storage_access).performClick();
        assertTrue(activity.manageStorageDialog.isShowing());
        activity.manageStorageOkButton.performClick();
        // The OK button starts the system screen for all-files access. A second tap on storage
        // access then leaves the dialog closed, so the OK press is remembered.
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, next(activity).getAction());
        activity.findViewById(R.id.btn_storage_access).performClick();
        assertFalse(activity.manageStorageDialog.isShowing());
    }

    @Test
    public void storageInfoMoreAppsAndRateUsOpenTheirPages() {
        HomeActivity activity = home();
        activity.findViewById(R.id.btn_complete_storage).performClick();
        assertEquals("com.daldelin.downloader.Activities.CompleteStorageInfoActivity", next(activity).getComponent().getClassName());
        activity.findViewById(R.id.btn_more_apps).performClick();
        // Only the search prefix is fixed; the publisher name after it is not checked.
        assertTrue(next(activity).getDataString().startsWith("market://search?q=pub:"));
        activity.findViewById(R.id.btn_rate_us).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.daldelin.downloader", next(activity).getDataString());
    }

    @Test
    public void downloadTwiceReachesMainActivityBothWays() {
        // The stored grant skips the permission dialog. `HomeActivity.count` is static and keeps
        // its value between tests in one JVM, so it is reset here.
        prefs("PERMISSIONS_ENABLED").edit().putBoolean("PERMISSIONS_STORAGE", true).commit();
        HomeActivity.count = 0;
        HomeActivity activity = home();
        activity.findViewById(R.id.btn_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The ad dialog stays closed, and both taps go straight to `MainActivity`.
        assertFalse(activity.adDialog.isShowing());
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());

        activity.findViewById(R.id.btn_download).performClick();
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void ratingAboveThreeOpensStoreAndStopsRateDialog() {
        HomeActivity activity = home();
        // The first back press opens `rateDialog`.
        activity.onBackPressed();
        RatingBar bar = activity.rateDialog.findViewById(R.id.rating_bar);
        // The listener is called directly with `fromUser` true, as a user picking 5 stars would
        // do. A rating above three opens the store page for this package and closes the dialog.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 5f, true);
        assertEquals("market://details?id=" + activity.getPackageName(), next(activity).getDataString());
        assertFalse(activity.rateDialog.isShowing());

        // Once rated, back skips the rate dialog and shows `exitDialog` instead.
        activity.onBackPressed();
        assertFalse(activity.rateDialog.isShowing());
        assertTrue(activity.exitDialog.isShowing());
    }

    @Test
    public void backShowsRateDialogThenExitDialog() {
        HomeActivity activity = home();
        activity.onBackPressed();
        assertTrue(activity.rateDialog.isShowing());
        assertFalse(activity.exitDialog.isShowing());
        activity.rateDialog.findViewById(R.id.btn_rate_close).performClick();
        assertFalse(activity.rateDialog.isShowing());
        assertTrue(activity.exitDialog.isShowing());
    }

    @Test
    public void exitShowsAppOverlayWhichClosesAfterFourSeconds() {
        // Storing `NOT_RATE_APP` as `"TRUE"` through `RatePrefs` makes back skip the rate dialog.
        new RatePrefs(RuntimeEnvironment.getApplication()).editor.putString("NOT_RATE_APP", "TRUE").commit();
        HomeActivity activity = home();
        activity.onBackPressed();
        activity.exitDialog.findViewById(R.id.btn_exit).performClick();
        Intent intent = next(activity);
        assertEquals(AppOverlay.class.getName(), intent.getComponent().getClassName());

        AppOverlay overlay = Robolectric.buildActivity(AppOverlay.class, intent).setup().get();
        // Not finishing at 3900 ms but finishing 100 ms later pins the overlay's close delay to
        // 4000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertFalse(overlay.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(overlay.isFinishing());
    }

    @Test
    public void nativeAdShowsTheStandInsTexts() {
        HomeActivity activity = home();
        // The container must be visible, and the shown headline and call to action must equal the
        // `nativeAd` object's own values. The non-empty check keeps two empty strings from
        // matching.
        assertEquals(View.VISIBLE, activity.nativeAdContainer.getVisibility());
        TextView headline = activity.findViewById(R.id.ad_headline);
        assertFalse(headline.getText().toString().isEmpty());
        assertEquals(activity.nativeAd.getHeadline(), headline.getText().toString());
        assertEquals(activity.nativeAd.getCallToAction(),
                ((TextView) activity.findViewById(R.id.ad_call_to_action)).getText().toString());
    }
}
