/*
 * Runs the home screen: a grid of site buttons, a search bar, a bottom navigation bar and an
 * optional adaptive banner, all placed over one BrowserFragment that holds the web tabs. Site
 * buttons either show a shared info dialog, depending on a saved flag, or log an analytics event
 * and open a fixed URL in the browser fragment; one button starts a separate activity instead. The
 * Downloads, History and Settings screens are added over the main content under string tags, and
 * adding any of them first pauses and hides the current browser tab. onBackPressed finds those
 * screens by tag and undoes them, defers to the app-wide StatusListener when one is set, and
 * otherwise lets the activity go back while counting presses to decide when to show an
 * interstitial.
 */
package com.daldelin.downloader.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.app.common.InterstitialAdHolder;
import app.browser.BrowserFragment;
import app.downloads.progress.DownloadsContract;
import app.downloads.progress.DownloadsFragment;
import app.downloads.progress.DownloadsTabFragment;
import app.video.downloader.settings.ui.SettingsFragment;

import app.listeners.BitchuteClickListener;
import app.listeners.ChingariClickListener;
import app.listeners.FlickrClickListener;
import app.listeners.IfunnyClickListener;
import app.listeners.ImgurClickListener;
import app.listeners.InfoDoneClickListener;
import app.listeners.InfoGotItClickListener;
import app.listeners.IzleseneClickListener;
import app.listeners.LikeeClickListener;
import app.listeners.MxTakaTakClickListener;
import app.listeners.NineGagClickListener;
import app.listeners.RumbleClickListener;
import app.listeners.SearchTextWatcher;
import app.listeners.ShareChatClickListener;
import app.listeners.TikTokClickListener;
import app.listeners.TubidyClickListener;
import app.listeners.VkClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.daldelin.downloader.R;
import com.daldelin.downloader.VideoDownloaderAPP;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.TimeZone;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Holds the banner AdView only when the "isPurchased" preference is false; otherwise it stays
     * empty. onBackPressed and the settings button change its visibility.
     */
    public FrameLayout adBannerContainer;
    /**
     * Public view fields; the listener objects built in onCreate are each given this activity
     * instance.
     */
    public LinearLayout tubidyBtn, bitchuteBtn, chingariBtn, flickrBtn,
            ifunnyBtn, imgurBtn, izleseneBtn, rumbleBtn, tiktokBtn, vkBtn;
    public LinearLayout viewLayout;
    public EditText searchBar;
    public ImageView searchCancelButton;
    /**
     * Overwritten by every dialog-gated button click with the preference flag read at that moment,
     * so it only reflects the last button pressed.
     */
    public boolean noDialog = false;
    public LinearLayout bannedLayout;
    /**
     * Read once in onCreate, so a later change of the device time zone is not seen until the
     * activity is created again.
     */
    public TimeZone timeZone;

    public AdView adView;

    /**
     * The single browser fragment, found or created under the tag "BM"; every button, the search
     * bar and the back handling send their work through it.
     */
    public BrowserFragment browserFragment;

    public FragmentManager fragmentManager;
    public FirebaseAnalytics mFirebaseAnalytics;
    public BottomNavigationView bottomNavigation;
    /**
     * One dialog shared by all gated buttons; each caller shows one of the two info layouts and
     * hides the other before or after show().
     */
    public Dialog dialog;
    public LinearLayout info_layout_1, info_layout_2;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor, editor2;

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FirebaseApp.initializeApp(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        prefs = getSharedPreferences("mypref_sub", MODE_PRIVATE);
        prefs.edit();

        MobileAds.initialize(this);

        // for banner ad
        adBannerContainer = findViewById(R.id.adaptive_banner);
        // The banner is built only for users without the purchase flag; for purchasers adView
        // remains null and nothing is loaded.
        if (!prefs.getBoolean("isPurchased", false)) {
            adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            // Clearing the container first keeps it holding exactly one AdView.
            adBannerContainer.removeAllViews();
            adBannerContainer.addView(adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();

            Display display = this.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;

            float adWidthPixels = outMetrics.widthPixels;


            // Converts the screen width from pixels to dp, because the adaptive size call takes a
            // dp width. For example, 1080 px at density 2.625 gives 411.43, which the int cast
            // truncates to 411.
            int adWidth = (int) (adWidthPixels / density);

            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

            adView.setAdSize(adSize);

            adView.loadAd(adRequest);

        }


        timeZone = TimeZone.getDefault();

        Log.d("timezone-----", "-----" + timeZone.getID());

        fragmentManager = getSupportFragmentManager();
        // Looks up an existing fragment by tag before creating one, so recreation of the activity
        // reuses the fragment the FragmentManager restored instead of adding a second browser.
        browserFragment = (BrowserFragment) getSupportFragmentManager().findFragmentByTag("BM");
        if (browserFragment == null) {
            browserFragment = new BrowserFragment(this);
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            // Adds the browser fragment with container id 0 under tag "BM"; later code finds it
            // through the browserFragment field, not by this tag.
            transaction.doAddOp(0, browserFragment, "BM", 1);
            transaction.commit();
        } else {
            Toast.makeText(this, "not done", Toast.LENGTH_SHORT).show();
        }

        bottomNavigation = findViewById(R.id.nav_view);
        // navigationListener is a field initializer, so it is already assigned when onCreate
        // registers it here.
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
        // A null tint list leaves the menu icons in their own drawable colors instead of the
        // default selection tint.
        bottomNavigation.setItemIconTintList(null);

        LinearLayout instagramBtn = findViewById(R.id.instagram_btn);
        LinearLayout fbBtn = findViewById(R.id.fb_btn);
        LinearLayout twitterBtn = findViewById(R.id.twitter_btn);
        LinearLayout redditBtn = findViewById(R.id.reddit_btn);
        LinearLayout tumblrBtn = findViewById(R.id.tumblr_btn);
        LinearLayout whatsappBtn = findViewById(R.id.whatsapp_btn);
        LinearLayout vlive_btn = findViewById(R.id.v_live_btn);
        LinearLayout dailyMotionBtn = findViewById(R.id.daily_motion_btn);
        LinearLayout shareChatBtn = findViewById(R.id.share_chat_btn);
        LinearLayout likee_btn = findViewById(R.id.likee_btn);
        LinearLayout mx_taka_tak_btn = findViewById(R.id.mx_taka_tak_btn);
        LinearLayout nine_gag = findViewById(R.id.nine_gag_btn);
        tubidyBtn = findViewById(R.id.tubidy);
        bitchuteBtn = findViewById(R.id.bitchute_btn);
        chingariBtn = findViewById(R.id.chingari);
        flickrBtn = findViewById(R.id.flickr_btn);
        ifunnyBtn = findViewById(R.id.ifunny_btn);
        imgurBtn = findViewById(R.id.imgur_btn);
        izleseneBtn = findViewById(R.id.izlesene_btn);
        rumbleBtn = findViewById(R.id.rumble_btn);
        tiktokBtn = findViewById(R.id.tiktok_btn);
        vkBtn = findViewById(R.id.vk_btn);

        viewLayout = findViewById(R.id.ll_view);
        bannedLayout = findViewById(R.id.ll_banned);

        // the banned-sites notice is hidden for the Asia/Kolkata time zone
        if (timeZone.getID().equals("Asia/Kolkata")) {
            // Only an exact match of the zone ID hides the notice; another ID with the same offset
            // still shows it.
            bannedLayout.setVisibility(View.GONE);
        } else {
            bannedLayout.setVisibility(View.VISIBLE);
        }


        LayoutInflater li = LayoutInflater.from(this);
        // Inflated with a null parent because the view is handed straight to the dialog below.
        View resultLayout = li.inflate(R.layout.custom_info, null);

        dialog = new Dialog(this, R.style.Theme_Dialog);
        // A transparent window background lets the inflated layout's own shape and background show
        // through the dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(resultLayout);
        // Not cancelable, so the dialog can be closed only through the done and got-it buttons and
        // their listeners.
        dialog.setCancelable(false);

        AppCompatButton done_button = dialog.findViewById(R.id.done);
        AppCompatButton got_it_button = dialog.findViewById(R.id.got_it);
        info_layout_1 = dialog.findViewById(R.id.ll_info_1);
        info_layout_2 = dialog.findViewById(R.id.ll_info_2);

        // Both dialog buttons share the two info layouts; which one is visible tells them which
        // info page the user saw.
        done_button.setOnClickListener(new InfoDoneClickListener(MainActivity.this));
        got_it_button.setOnClickListener(new InfoGotItClickListener(MainActivity.this));

        instagramBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences dialogPrefs = getSharedPreferences("DialogPref", Context.MODE_PRIVATE);
                // The flag is read from the "DialogPref" file on every click rather than cached,
                // so a change made while the activity is open applies to the next press. It
                // defaults to false, so the info dialog shows until something stores true.
                noDialog = dialogPrefs.getBoolean("NoDialog", false);

                if (!noDialog) {
                    dialog.show();
                    // The site buttons show the first info layout; the messaging button below
                    // shows the second.
                    info_layout_1.setVisibility(View.VISIBLE);
                    info_layout_2.setVisibility(View.GONE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", "Video Downloader");
                    bundle.putString("item_category", "Main_Btn_Instagram");
                    // Each inline site button logs a fixed value, from 1 here up to 8 for the last
                    // one, alongside its own event name and category.
                    bundle.putLong("value", 1);
                    mFirebaseAnalytics.logEvent("Main_Btn_Instagram", bundle);

                    // The info dialog and the page load are exclusive: a press either shows the
                    // dialog or opens the page, never both.
                    browserFragment.openUrlInTab("https://www.instagram.com/accounts/login/");
                }

            }
        });

        fbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences dialogPrefs = getSharedPreferences("DialogPref", Context.MODE_PRIVATE);
                noDialog = dialogPrefs.getBoolean("NoDialog", false);

                if (!noDialog) {
                    dialog.show();
                    info_layout_1.setVisibility(View.VISIBLE);
                    info_layout_2.setVisibility(View.GONE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", "Video Downloader");
                    bundle.putString("item_category", "Main_Btn_Facebook");
                    bundle.putLong("value", 2);
                    mFirebaseAnalytics.logEvent("Main_Btn_Facebook", bundle);

                    browserFragment.openUrlInTab("https://www.facebook.com/");
                }

            }
        });

        twitterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences dialogPrefs = getSharedPreferences("DialogPref", Context.MODE_PRIVATE);
                noDialog = dialogPrefs.getBoolean("NoDialog", false);

                if (!noDialog) {
                    dialog.show();
                    info_layout_1.setVisibility(View.VISIBLE);
                    info_layout_2.setVisibility(View.GONE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", "Video Downloader");
                    bundle.putString("item_category", "Main_Btn_Twitter");
                    bundle.putLong("value", 3);
                    mFirebaseAnalytics.logEvent("Main_Btn_Twitter", bundle);

                    browserFragment.openUrlInTab("https://www.twitter.com/");
                }

            }
        });

        redditBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences dialogPrefs = getSharedPreferences("DialogPref", Context.MODE_PRIVATE);
                noDialog = dialogPrefs.getBoolean("NoDialog", false);

                if (!noDialog) {
                    dialog.show();
                    info_layout_1.setVisibility(View.VISIBLE);
                    info_layout_2.setVisibility(View.GONE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", "Video Downloader");
                    bundle.putString("item_category", "Main_Btn_Reddit");
                    bundle.putLong("value", 4);
                    mFirebaseAnalytics.logEvent("Main_Btn_Reddit", bundle);

                    browserFragment.openUrlInTab("https://www.reddit.com/");
                }

            }
        });

        tumblrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences dialogPrefs = getSharedPreferences("DialogPref", Context.MODE_PRIVATE);
                noDialog = dialogPrefs.getBoolean("NoDialog", false);

                if (!noDialog) {
                    dialog.show();
                    info_layout_1.setVisibility(View.VISIBLE);
                    info_layout_2.setVisibility(View.GONE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", "Video Downloader");
                    bundle.putString("item_category", "Main_Btn_Tumblr");
                    bundle.putLong("value", 5);
                    mFirebaseAnalytics.logEvent("Main_Btn_Tumblr", bundle);

                    browserFragment.openUrlInTab("https://www.tumblr.com/");
                }
            }
        });

        whatsappBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From API level 30 (Build.VERSION_CODES.R) this button is gated by its own
                // preference file and key, separate from the site buttons, and shows the second
                // info layout. Below that level it skips the dialog entirely.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    SharedPreferences dialogPrefs = getSharedPreferences("WhatsDialogPref", Context.MODE_PRIVATE);
                    noDialog = dialogPrefs.getBoolean("whatsappDialog", false);

                    PackageManager packageManager = getApplicationContext().getPackageManager();

                    if (!noDialog) {
                        dialog.show();
                        info_layout_1.setVisibility(View.GONE);
                        info_layout_2.setVisibility(View.VISIBLE);
                    } else {
                        // The activity opens only when the package is installed; otherwise a long
                        // toast is shown and nothing is logged.
                        if (isPackageInstalled(MainActivity.this, "com.whatsapp", packageManager)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("item_id", "Video Downloader");
                            bundle.putString("item_category", "Main_Btn_WhatsApp");
                            // Both SDK branches log the same event with value 6, so analytics does
                            // not tell them apart.
                            bundle.putLong("value", 6);
                            mFirebaseAnalytics.logEvent("Main_Btn_WhatsApp", bundle);

                            Intent i = new Intent(getApplicationContext(), WhatsAppActivity.class);
                            startActivity(i);
                        } else {
                            Toast.makeText(MainActivity.this, "Your not installed What's App application", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    PackageManager packageManager = getApplicationContext().getPackageManager();
                    if (isPackageInstalled(MainActivity.this, "com.whatsapp", packageManager)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("item_id", "Video Downloader");
                        bundle.putString("item_category", "Main_Btn_WhatsApp");
                        bundle.putLong("value", 6);
                        mFirebaseAnalytics.logEvent("Main_Btn_WhatsApp", bundle);

                        Intent i = new Intent(getApplicationContext(), WhatsAppActivity.class);
                        startActivity(i);
                    } else {
                        Toast.makeText(MainActivity.this, "Your not installed What's App application", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        vlive_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences dialogPrefs = getSharedPreferences("DialogPref", Context.MODE_PRIVATE);
                noDialog = dialogPrefs.getBoolean("NoDialog", false);

                if (!noDialog) {
                    dialog.show();
                    info_layout_1.setVisibility(View.VISIBLE);
                    info_layout_2.setVisibility(View.GONE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", "Video Downloader");
                    bundle.putString("item_category", "Main_Btn_Vlive");
                    bundle.putLong("value", 7);
                    mFirebaseAnalytics.logEvent("Main_Btn_Vlive", bundle);

                    browserFragment.openUrlInTab("https://www.vlive.tv/home/");
                }
            }
        });


        dailyMotionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences dialogPrefs = getSharedPreferences("DialogPref", Context.MODE_PRIVATE);
                noDialog = dialogPrefs.getBoolean("NoDialog", false);

                if (!noDialog) {
                    dialog.show();
                    info_layout_1.setVisibility(View.VISIBLE);
                    info_layout_2.setVisibility(View.GONE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", "Video Downloader");
                    bundle.putString("item_category", "Main_Btn_Dailymotion");
                    bundle.putLong("value", 8);
                    mFirebaseAnalytics.logEvent("Main_Btn_Dailymotion", bundle);

                    browserFragment.openUrlInTab("https://www.dailymotion.com/");
                }
            }
        });

        // The remaining buttons delegate to listener classes that receive this activity, and none
        // of their gating is done here.
        shareChatBtn.setOnClickListener(new ShareChatClickListener(MainActivity.this));

        likee_btn.setOnClickListener(new LikeeClickListener(MainActivity.this));

        mx_taka_tak_btn.setOnClickListener(new MxTakaTakClickListener(MainActivity.this));

        nine_gag.setOnClickListener(new NineGagClickListener(MainActivity.this));

        chingariBtn.setOnClickListener(new ChingariClickListener(MainActivity.this));

        bitchuteBtn.setOnClickListener(new BitchuteClickListener(MainActivity.this));

        tubidyBtn.setOnClickListener(new TubidyClickListener(MainActivity.this));

        flickrBtn.setOnClickListener(new FlickrClickListener(MainActivity.this));

        ifunnyBtn.setOnClickListener(new IfunnyClickListener(MainActivity.this));

        imgurBtn.setOnClickListener(new ImgurClickListener(MainActivity.this));

        izleseneBtn.setOnClickListener(new IzleseneClickListener(MainActivity.this));

        rumbleBtn.setOnClickListener(new RumbleClickListener(MainActivity.this));

        tiktokBtn.setOnClickListener(new TikTokClickListener(MainActivity.this));

        vkBtn.setOnClickListener(new VkClickListener(MainActivity.this));

        searchCancelButton = findViewById(R.id.btn_search_cancel);
        searchCancelButton.setOnClickListener(this);
        ImageView search = findViewById(R.id.btn_search);
        searchBar = findViewById(R.id.et_search_bar);
        // The text watcher receives the activity, and through it the public searchCancelButton and
        // searchBar fields.
        searchBar.addTextChangedListener(new SearchTextWatcher(MainActivity.this));
        searchBar.setOnEditorActionListener(this);
        // The search icon, cancel icon, home and settings buttons all route through onClick below,
        // keyed by view id.
        search.setOnClickListener(this);
        ImageView home = findViewById(R.id.btn_home);
        home.setOnClickListener(this);

        ImageView settings = findViewById(R.id.btn_settings);
        settings.setOnClickListener(this);

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Every branch returns true, so any tapped item, including home, shows as selected; only
     * Downloads and History trigger an action.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.navigation_downloads:
                    openDownloads();
                    return true;

                case R.id.navigation_history:
                    openHistory();
                    return true;

                default:
                    return true;
            }
        }
    };

    /**
     * Downloads and History exclude each other: the History fragment is removed first if present,
     * then Downloads is added only if it is not already there. A repeated tap on Downloads
     * therefore leaves it unchanged and does not pause the browser again.
     */
    public final void openDownloads() {
        Fragment frag = fragmentManager.findFragmentByTag("History");
        if (frag != null) {
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.remove(frag);
            transaction.commit();
        }
        if (fragmentManager.findFragmentByTag("Downloads") == null) {
            // The current tab is paused and hidden before the overlay is added, and onBackPressed
            // later shows and resumes it.
            browserFragment.pauseCurrentTab();
            browserFragment.hideCurrentTab();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.doAddOp(R.id.main_content, new DownloadsFragment(this), "Downloads", 1);
            transaction.commit();
        }
    }

    /**
     * Mirror of openDownloads with the tags swapped: an existing Downloads fragment is removed and
     * History is added once, holding a DownloadsTabFragment.
     */
    public final void openHistory() {
        Fragment frag = fragmentManager.findFragmentByTag("Downloads");
        if (frag != null) {
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.remove(frag);
            transaction.commit();
        }
        if (fragmentManager.findFragmentByTag("History") == null) {
            browserFragment.pauseCurrentTab();
            browserFragment.hideCurrentTab();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.doAddOp(R.id.main_content, new DownloadsTabFragment(), "History", 1);
            transaction.commit();
        }
    }

    /**
     * Back is resolved in this order: an open Downloads or History screen, then an open Settings
     * screen, then the app-wide StatusListener, and only when none of these applies does the
     * activity's default back run, followed by the interstitial counter.
     */
    @Override
    public void onBackPressed() {
        if (fragmentManager.findFragmentByTag("Downloads") == null && fragmentManager.findFragmentByTag("History") == null) {
            if (fragmentManager.findFragmentByTag("Settings") != null) {
                // Restores the tab, the bottom bar, the content layout and the banner container
                // that the settings button hid; this branch does not remove the Settings fragment
                // itself.
                VideoDownloaderAPP.instance.statusListener.reset();
                browserFragment.showCurrentTab();
                browserFragment.resumeCurrentTab();
                bottomNavigation.setVisibility(View.VISIBLE);
                viewLayout.setVisibility(View.VISIBLE);
                adBannerContainer.setVisibility(View.VISIBLE);
            } else {
                // A non-null listener consumes the press by calling reset(), so the default back
                // behavior is skipped entirely.
                StatusListener statusListener = VideoDownloaderAPP.instance.statusListener;
                if (statusListener != null) {
                    statusListener.reset();
                } else {
                    // The default back runs before the ad logic, so the interstitial is requested
                    // while the activity is already going back.
                    super.onBackPressed();
                    SharedPreferences prefs = getSharedPreferences("mypref_sub", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    boolean isPurchased = prefs.getBoolean("isPurchased", false);

                    // an interstitial is offered on the first back press and then after every few more
                    SharedPreferences pref = getSharedPreferences("showAds", MODE_PRIVATE);
                    // The stored count defaults to -1 and is raised by one on every press that
                    // reaches here, before the check below.
                    int backPressCount = pref.getInt("SHOW_INTERSTITIAL_AFTER", -1);
                    pref.edit().putInt("SHOW_INTERSTITIAL_AFTER", backPressCount + 1).apply();
                    Log.d("SHOW_INTERSTITIAL_AFTER", "" + backPressCount);


                    // Trace: the first press reads -1 and stores 0, and the check passes. Later
                    // presses read 0, 1, 2, then 3, and the check passes again on the read of 3.
                    // When no interstitial is loaded the counter is not reset, so every later
                    // press passes the check until one is available.
                    if (backPressCount == -1 || backPressCount >= 3) {
                        boolean isAdShown = false;
                        if (InterstitialAdHolder.interstitialAd != null) {
                            if (!isPurchased) {
                                InterstitialAdHolder.interstitialAd.show(this);
                            }
                            // The flag is set whenever a loaded interstitial exists, even when the
                            // purchase flag prevented show(), so the counter is reset in both
                            // cases.
                            isAdShown = true;
                        }

                        if (isAdShown) {
                            // Reset counter
                            pref.edit().putInt("SHOW_INTERSTITIAL_AFTER", 0).apply();
                        }
                    }
                }
            }
        } else {
            // Resets the listener, brings the browser tab back, and selects the home item; the
            // navigation listener does nothing for that id beyond returning true.
            VideoDownloaderAPP.instance.statusListener.reset();
            browserFragment.showCurrentTab();
            browserFragment.resumeCurrentTab();
            bottomNavigation.setSelectedItemId(R.id.navigation_home);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_home:
                // Launches MainActivity again through a new Intent rather than clearing any
                // overlay in this instance.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                break;
            case R.id.btn_search: {
                String url = searchBar.getText().toString();
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    if (!url.startsWith("http")) {
                        url = "http://" + url;
                    }
                } else {
                    url = "https://google.com/search?q=" + Uri.encode(url);
                }

                browserFragment.openUrlInTab(url);

                break;
            }
            case R.id.btn_search_cancel: {
                searchBar.getText().clear();
                break;
            }
            case R.id.btn_settings: {
                // The banner container and content layout are hidden on every press, but the
                // fragment is added and the tab paused only when no Settings fragment exists yet.
                adBannerContainer.setVisibility(View.GONE);
                viewLayout.setVisibility(View.GONE);
                if (fragmentManager.findFragmentByTag("Settings") == null) {
                    browserFragment.pauseCurrentTab();
                    browserFragment.hideCurrentTab();

                    // The bottom bar is hidden only for Settings; the Settings branch of
                    // onBackPressed shows it again.
                    bottomNavigation.setVisibility(View.GONE);

                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.doAddOp(R.id.main_content, new SettingsFragment(MainActivity.this), "Settings", 1);
                    transaction.commit();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not visible to this app,
     * which is turned into false; any other result counts as installed. The activity argument is
     * not used.
     */
    public static boolean isPackageInstalled(MainActivity activity, String packagename, PackageManager packageManager) {
        boolean found = true;
        try {
            packageManager.getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;
    }


    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the GO action from the keyboard is handled, with the same address-or-search rule as
        // the search button.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            String url = searchBar.getText().toString();
            if (Patterns.WEB_URL.matcher(url).matches()) {
                if (!url.startsWith("http")) {
                    url = "http://" + url;
                }
            } else {
                url = "https://google.com/search?q=" + Uri.encode(url);
            }

            browserFragment.openUrlInTab(url);
        }
        // Returns false even after handling, so the event is reported as not consumed and the
        // editor's default handling still runs.
        return false;
    }

    /**
     * Callback that the back logic calls through VideoDownloaderAPP.instance.statusListener; when
     * that field is non-null, its reset() replaces the activity's default back behavior.
     */
    public interface StatusListener {
        void reset();
    }

    /**
     * The downloads screens: back (reset) closes the one that shows, DownloadsFragment through its
     * closeDownloads(), DownloadsTabFragment the way its onQueueEmpty() does.
     */
    public interface NavigationCallback extends StatusListener, DownloadsContract.QueueEmptyListener {
        @Override
        default void reset() {
            closeDownloads();
        }

        default void closeDownloads() {
            onQueueEmpty();
        }
    }

    //for request permission
    public c.b.a.PermissionHelper permissionHelper = new c.b.a.PermissionHelper();

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // The super call comes first, and then the same request code and result arrays go
        // unchanged to the helper held in permissionHelper.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
