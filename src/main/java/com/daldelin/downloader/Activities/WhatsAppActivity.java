/*
 * Hosts a three-tab pager for images, videos and saved items, an adaptive banner for users without
 * the isPurchased flag, and a folder-access flow on Android 10 and later. onCreate builds the
 * banner, registers a result callback handled by StorageFolderResultListener, restores a saved
 * folder Uri from preferences named after the package, and then builds the tabs. onResume shows a
 * non-cancelable dialog asking for folder access whenever no Uri is saved, with its buttons wired
 * to StorageAccessClickListener and NoPermissionClickListener. The static lists and folderUri are
 * shared state that setupTabs and the preference reads reset. Back presses count toward showing
 * the interstitial kept in InterstitialAdHolder.
 */
package com.daldelin.downloader.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.app.common.InterstitialAdHolder;
import app.ui.list.GuidePagerAdapter;
import app.listeners.NoPermissionClickListener;
import app.listeners.StorageAccessClickListener;
import app.listeners.StorageFolderResultListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.daldelin.downloader.R;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class WhatsAppActivity extends FragmentActivity {
    /**
     * Static, so shared by every instance of this activity and by any code using the class;
     * setupTabs replaces each list with an empty one.
     */
    public static ArrayList<String> imagePaths;
    public static ArrayList<String> imageSavedFlags;
    public static ArrayList<String> videoSavedFlags;
    public static ArrayList<String> videoPaths;
    /**
     * Uri parsed from the string saved under key path; set in onCreate and refreshed in onResume
     * on Android 10 and later.
     */
    public static Uri folderUri;
    public FrameLayout bannerContainer;
    public Dialog permissionDialog;
    public ActivityResultLauncher<Intent> activityResultLauncher;
    public AdView adView;
    public SharedPreferences prefs;
    public String statusFolderPath = "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses/";
    public ViewPager viewPager;

    /**
     * Resets the static lists, then adds three tabs and binds them to a GuidePagerAdapter sized by
     * the tab count. Passing tabs.isEmpty() as the selected flag selects only the first tab, since
     * the list is no longer empty when the second and third are added. The pager and tabs are
     * synced both ways: the page-change listener moves the tab indicator, and the tab listener
     * moves the pager to tab.position.
     */
    public final void setupTabs() {
        imagePaths = new ArrayList<>();
        videoPaths = new ArrayList<>();
        new ArrayList<>();
        imageSavedFlags = new ArrayList<>();
        videoSavedFlags = new ArrayList<>();
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setVisibility(View.VISIBLE);
        this.viewPager = findViewById(R.id.viewPager);
        TabLayout.Tab imagesTab = tabLayout.newTab();
        imagesTab.setText(getString(R.string.images));
        tabLayout.addTab(imagesTab, tabLayout.tabs.isEmpty());
        TabLayout.Tab videosTab = tabLayout.newTab();
        videosTab.setText(getString(R.string.videos));
        tabLayout.addTab(videosTab, tabLayout.tabs.isEmpty());
        TabLayout.Tab savedTab = tabLayout.newTab();
        savedTab.setText(getString(R.string.save));
        tabLayout.addTab(savedTab, tabLayout.tabs.isEmpty());
        GuidePagerAdapter adapterViewPager = new GuidePagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        this.viewPager.setAdapter(adapterViewPager);
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                WhatsAppActivity.this.viewPager.setCurrentItem(tab.position);
            }
        };
        // Adds the listener to selectedListeners only when that same object is not already in the
        // list.
        if (!tabLayout.selectedListeners.contains(onTabSelectedListener)) {
            tabLayout.selectedListeners.add(onTabSelectedListener);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so the activity is already finishing when the ad
        // is shown over it.
        SharedPreferences prefs = getSharedPreferences("mypref_sub", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        boolean is_purchased = prefs.getBoolean("isPurchased", false);

        SharedPreferences adPrefs = getSharedPreferences("showAds", MODE_PRIVATE);
        // Counts back presses since the last interstitial, with -1 meaning never set. The stored
        // value is raised before the check, so the test uses the old value. Example: the first
        // press reads -1, stores 0 and qualifies; later presses read 0, 1 and 2 and store 1, 2 and
        // 3; the next reads 3 and qualifies again.
        int count = adPrefs.getInt("SHOW_INTERSTITIAL_AFTER" , -1);
        adPrefs.edit().putInt("SHOW_INTERSTITIAL_AFTER" , count + 1).apply();
        Log.d("SHOW_INTERSTITIAL_AFTER" , "" + count);
        if (count == -1 || count >= 3) {
            boolean adShown = false;
            // adShown becomes true whenever the holder has an ad, even for a purchased user whose
            // show is skipped, so the counter resets to 0 in both cases; with no ad held, the
            // counter keeps rising and each later press qualifies.
            final InterstitialAd interstitialAd = InterstitialAdHolder.interstitialAd;
            if (interstitialAd != null) {
                adShown = true;
                if (!is_purchased) {
                    interstitialAd.show(WhatsAppActivity.this);
                }
            }
            if (adShown) {
                adPrefs.edit().putInt("SHOW_INTERSTITIAL_AFTER" , 0).apply();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_whats_app);
        this.prefs = getSharedPreferences("mypref_sub", 0);
        SharedPreferences.Editor editor = this.prefs.edit();
        MobileAds.initialize(this);
        this.bannerContainer = findViewById(R.id.adaptive_banner);
        // The banner is built only when isPurchased is false or absent; purchased users get an
        // empty container.
        if (!this.prefs.getBoolean("isPurchased", false)) {
            this.adView = new AdView(this);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            this.bannerContainer.removeAllViews();
            this.bannerContainer.addView(this.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // Width in dp is pixel width over density, for example 1080 px at density 3.0 gives
            // 360 dp, which selects the anchored adaptive size for the current orientation.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) ((((float) outMetrics.widthPixels) / outMetrics.density))));
            adView.loadAd(adRequest);
        }

        // Registers the folder picker result callback; must happen before the activity is started
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        StorageFolderResultListener resultCallback = new StorageFolderResultListener(this);
        // Same steps as registerForActivityResult: a unique key from mNextLocalRequestCode, a
        // request code from registerKey, and a KeyObserver on the lifecycle, so results delivered
        // under this key reach StorageFolderResultListener.
        ActivityResultRegistry registry = this.mActivityResultRegistry;
        String key = "activity_rq#" + mNextLocalRequestCode.getAndIncrement();
        LifecycleRegistry lifecycle = this.mLifecycleRegistry;
        if (lifecycle.mState.compareTo(Lifecycle.State.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this
                    + " is attempting to register while current state is " + lifecycle.mState
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        int requestCode = registry.registerKey(key);
        // Reuses the container already stored for this key, or creates one bound to this
        // activity's lifecycle, then stores it back in the registry map.
        ActivityResultRegistry.LifecycleContainer lifecycleContainer = registry.mKeyToLifecycleContainers.get(key);
        if (lifecycleContainer == null) {
            lifecycleContainer = new ActivityResultRegistry.LifecycleContainer(lifecycle);
        }
        ActivityResultRegistry.KeyObserver observer = new ActivityResultRegistry.KeyObserver(registry, key, resultCallback, contract);
        lifecycleContainer.mLifecycle.addObserver(observer);
        lifecycleContainer.mObservers.add(observer);
        registry.mKeyToLifecycleContainers.put(key, lifecycleContainer);
        this.activityResultLauncher = new ActivityResultRegistry.KeyLauncher(registry, key, requestCode, contract);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SharedPreferences uripref = getSharedPreferences(getPackageName(), MODE_PRIVATE);
            // With no saved path the method returns here, before setupTabs, so on Android 10 and
            // later the tabs are built only when a path was already saved; onResume then shows the
            // access dialog.
            if (uripref.getString("path", "").length() == 0) return;
            folderUri = Uri.parse(uripref.getString("path", ""));
        }
        setupTabs();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SharedPreferences uripref = getSharedPreferences(getPackageName(), MODE_PRIVATE);
            // The saved path is read again on each resume, so a path stored while the activity was
            // in the background is picked up here.
            if (uripref.getString("path", "").length() != 0) {
                folderUri = Uri.parse(uripref.getString("path", ""));
            } else {
                // The dialog is rebuilt and shown on every resume while no path is saved;
                // setCancelable(false) keeps back presses and outside taps from closing it.
                View view = LayoutInflater.from(this).inflate(R.layout.custom_wa_dialog, null);
                this.permissionDialog = new Dialog(this, R.style.Theme_Dialog);
                this.permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.permissionDialog.setContentView(view);
                this.permissionDialog.show();
                this.permissionDialog.setCancelable(false);
                AppCompatButton cancel = this.permissionDialog.findViewById(R.id.cancel);
                AppCompatButton allow = this.permissionDialog.findViewById(R.id.allow);
                allow.setOnClickListener(new StorageAccessClickListener(this));
                cancel.setOnClickListener(new NoPermissionClickListener(this));
            }
        }
    }

    /**
     * Decodes an image from a content Uri; returns null when opening the stream throws IOException
     * or when BitmapFactory cannot decode the data.
     */
    public Bitmap decodeBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as happens when the request is interrupted, is treated as
        // denied.
        int result = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
    }
}
