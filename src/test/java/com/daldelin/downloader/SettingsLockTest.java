/*
 * Checks the settings screen shown over the browser, and the app lock PIN flow.
 * `ScreenLockActivity` takes a new PIN twice and passes it to `EmailVerificationActivity`, which
 * stores the PIN and email and then opens `MainActivity`. With the lock on, it checks the entered
 * PIN and offers recovery by email after two wrong tries. `type` taps digit buttons through
 * `DIGITS`, and `lockPrefs`/`emailPrefs` read the stored results. The email screen works after a
 * delay, so tests advance the looper two or three seconds.
 */
package com.daldelin.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daldelin.downloader.Activities.EmailVerificationActivity;
import com.daldelin.downloader.Activities.MainActivity;
import com.daldelin.downloader.Activities.ScreenLockActivity;

import app.video.downloader.settings.ui.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsLockTest {

    /**
     * The array is ordered so that index equals digit value, which lets `type` map a character
     * straight to its button.
     */
    private static final int[] DIGITS = {R.id.id_zero, R.id.id_one, R.id.id_two, R.id.id_three, R.id.id_four,
            R.id.id_five, R.id.id_six, R.id.id_seven, R.id.id_eight, R.id.id_nine};

    private static void type(Activity activity, String pin) {
        for (char c : pin.toCharArray()) {
            // `'7' - '0'` is 7, so `'7'` taps `R.id.id_seven`. A non-digit character gives an
            // index outside 0 to 9 and throws.
            activity.findViewById(DIGITS[c - '0']).performClick();
        }
    }

    private static SharedPreferences lockPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PasswordPrefs", Context.MODE_PRIVATE);
    }

    private static SharedPreferences emailPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("emailPrefs", Context.MODE_PRIVATE);
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void submitEmail(Activity activity, String email) {
        ((EditText) activity.findViewById(R.id.et_email)).setText(email);
        activity.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void settingsShowsOverBrowserAndBackClosesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.searchBar.setText("example.com");
        main.findViewById(R.id.btn_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tab's view must be on screen before settings is opened, so its hiding can be
        // checked.
        View tab = main.browserFragment.tabs.get(0).mView;
        assertTrue(tab.isShown());
        main.findViewById(R.id.btn_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Settings is added under the tag `"Settings"`. It hides the tab, the bottom navigation
        // and the banner, and becomes the status listener.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("Settings"));
        assertFalse(tab.isShown());
        assertTrue(VideoDownloaderAPP.instance.statusListener instanceof SettingsFragment);
        assertTrue(main.findViewById(R.id.tv_app_lock).isShown());
        assertEquals(View.GONE, main.bottomNavigation.getVisibility());
        assertEquals(View.GONE, main.adBannerContainer.getVisibility());

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("Settings"));
        // Back removes the fragment, so its `tv_app_lock` view leaves the hierarchy and the
        // browser parts come back.
        assertNull(main.findViewById(R.id.tv_app_lock));
        assertEquals(View.VISIBLE, main.bottomNavigation.getVisibility());
        assertEquals(View.VISIBLE, main.adBannerContainer.getVisibility());
        assertEquals(View.VISIBLE, main.viewLayout.getVisibility());
        assertTrue(tab.isShown());
        assertEquals(main.browserFragment.tabs.get(0), VideoDownloaderAPP.instance.statusListener);
        // That back press closed settings, not the activity.
        assertFalse(main.isFinishing());

        // settings opens the app lock
        main.findViewById(R.id.btn_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_app_lock).performClick();
        Intent lockIntent = next(main);
        assertEquals(ScreenLockActivity.class.getName(), lockIntent.getComponent().getClassName());

        // a PIN set from there opens a new main screen, whose back steps back
        ScreenLockActivity lock = Robolectric.buildActivity(ScreenLockActivity.class, lockIntent).setup().get();
        // Entering the same PIN twice passes confirmation and starts the email screen.
        type(lock, "2580");
        type(lock, "2580");
        EmailVerificationActivity email = Robolectric.buildActivity(EmailVerificationActivity.class, next(lock)).setup().get();
        submitEmail(email, "me@example.com");
        // Two seconds of looper time runs the email screen's delay before it starts
        // `MainActivity`.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity after = Robolectric.buildActivity(MainActivity.class, next(email)).setup().get();
        after.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back is pressed twice, idling between the two, and the second press must finish the new
        // main screen.
        after.onBackPressed();
        assertTrue(after.isFinishing());
    }

    @Test
    public void newPinEnteredTwiceOpensEmailScreen() {
        ScreenLockActivity lock = Robolectric.buildActivity(ScreenLockActivity.class).setup().get();
        // The forgot-password link stays hidden while a new PIN is being set.
        assertEquals(View.GONE, lock.forgotPasswordText.getVisibility());
        type(lock, "1234");
        // The fourth digit completes the first entry: the field clears and the label asks for the
        // PIN again.
        assertEquals("Re-enter password", lock.passwordLabel.getText().toString());
        assertEquals("", lock.passwordField.getText().toString());
        type(lock, "1234");
        Intent intent = next(lock);
        assertEquals(EmailVerificationActivity.class.getName(), intent.getComponent().getClassName());
        // Both entries travel to the email screen as the `password_1` and `password_2` extras.
        assertEquals("1234", intent.getStringExtra("password_1"));
        assertEquals("1234", intent.getStringExtra("password_2"));
    }

    @Test
    public void mismatchSaysSoAndReentryStartsOver() {
        ScreenLockActivity lock = Robolectric.buildActivity(ScreenLockActivity.class).setup().get();
        type(lock, "1234");
        type(lock, "5678");
        // A mismatch toasts, clears the field and starts nothing. The first PIN is kept, so typing
        // `"1234"` again then matches.
        assertEquals("Miss Match Password", ShadowToast.getTextOfLatestToast());
        assertEquals("", lock.passwordField.getText().toString());
        assertNull(next(lock));
        type(lock, "1234");
        assertEquals(EmailVerificationActivity.class.getName(), next(lock).getComponent().getClassName());
    }

    @Test
    public void deleteRemovesLastDigit() {
        ScreenLockActivity lock = Robolectric.buildActivity(ScreenLockActivity.class).setup().get();
        type(lock, "12");
        // Delete removes only the last digit: `"12"` becomes `"1"`, and `"345"` then completes
        // `"1345"` as `firstPassword`.
        lock.deleteButton.performClick();
        assertEquals("1", lock.passwordField.getText().toString());
        type(lock, "345");
        assertEquals("1345", lock.firstPassword);
        // nothing to delete: stays empty
        lock.deleteButton.performClick();
        // After the first PIN is taken the field is empty, and delete leaves it empty.
        assertEquals("", lock.passwordField.getText().toString());
    }

    @Test
    public void cancelReturnsToSettings() {
        ScreenLockActivity lock = Robolectric.buildActivity(ScreenLockActivity.class).setup().get();
        // Cancel finishes the lock screen without starting another screen.
        lock.cancelText.performClick();
        assertTrue(lock.isFinishing());
        assertNull(next(lock));
    }

    @Test
    public void emailScreenRefusesEmptyThenSavesPinAndOpensMain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailVerificationActivity.class)
                .putExtra("password_1", "2468").putExtra("password_2", "2468");
        EmailVerificationActivity email = Robolectric.buildActivity(EmailVerificationActivity.class, intent).setup().get();
        // An empty address only toasts; no progress dialog is created.
        submitEmail(email, "");
        assertEquals("Please enter above", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        submitEmail(email, "me@example.com");
        // A filled address shows a `ProgressDialog`. After two seconds it closes, the PIN and
        // email are stored, the lock is turned on and `MainActivity` starts.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("2468", lockPrefs().getString("password", ""));
        assertTrue(lockPrefs().getBoolean("IsPasswordOn", false));
        assertEquals("me@example.com", emailPrefs().getString("email", ""));
        assertEquals(MainActivity.class.getName(), next(email).getComponent().getClassName());
        assertTrue(email.isFinishing());
    }

    @Test
    public void lockOnChecksPinAndSecondWrongTryOffersRecovery() {
        // Seeds an active lock with PIN `"1234"` and a recovery email.
        lockPrefs().edit().putString("password", "1234").putBoolean("IsPasswordOn", true).commit();
        emailPrefs().edit().putString("email", "me@example.com").commit();
        ScreenLockActivity lock = Robolectric.buildActivity(ScreenLockActivity.class).setup().get();
        type(lock, "1234");
        // The right PIN toasts and finishes the lock screen.
        assertEquals("Successfully Entered Correct Password", ShadowToast.getTextOfLatestToast());
        assertTrue(lock.isFinishing());

        lock = Robolectric.buildActivity(ScreenLockActivity.class).setup().get();
        // The first wrong PIN toasts and keeps the forgot link hidden; the second wrong one shows
        // it.
        type(lock, "1235");
        assertEquals(" Entered Wrong Password", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, lock.forgotPasswordText.getVisibility());
        // a wrong PIN is cleared, so the next one can be typed
        assertEquals("", lock.passwordField.getText().toString());
        type(lock, "1236");
        assertEquals(View.VISIBLE, lock.forgotPasswordText.getVisibility());

        lock.forgotPasswordText.performClick();
        Intent intent = next(lock);
        assertEquals(EmailVerificationActivity.class.getName(), intent.getComponent().getClassName());
        // The recovery intent carries no `password_1` extra, unlike the new-PIN path.
        assertNull(intent.getStringExtra("password_1"));
        EmailVerificationActivity email = Robolectric.buildActivity(EmailVerificationActivity.class, intent).setup().get();
        View pinInfo = email.findViewById(R.id.ll_pin_info);

        // A different address toasts `"Entered wrong"` after the delay and keeps the PIN info
        // hidden.
        submitEmail(email, "other@example.com");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Entered wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, pinInfo.getVisibility());

        // The stored address reveals the saved PIN in `tv_pin`, and the progress dialog has
        // closed.
        submitEmail(email, "me@example.com");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, pinInfo.getVisibility());
        assertEquals("1234", ((TextView) email.findViewById(R.id.tv_pin)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
