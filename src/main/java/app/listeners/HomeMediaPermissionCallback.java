/*
 * Receives the result of the media and notification permission request that the home screen makes
 * on Android 13 and newer. Denial reveals the activity's permission-denied view. Grant marks
 * storage as granted, swaps the status icon to the done image and saves the flag in preferences so
 * it outlives the activity.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.daldelin.downloader.Activities.HomeActivity;
import com.daldelin.downloader.R;

import c.b.a.PermissionHelper;

/**
 *  Callback to handle media permissions while requesting
 * */
public class HomeMediaPermissionCallback implements PermissionHelper.PermissionCallback {
    private final HomeActivity activity;

    public HomeMediaPermissionCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied() {
        activity.permissionDeniedView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPermissionGranted() {
        // Same flag and same preference key as HomeStoragePermissionCallback, so either request
        // path records one shared storage grant.
        activity.storagePermissionGranted = true;
        activity.permissionStatusIcon.setImageResource(R.drawable.done);
        SharedPreferences sharedPreferences = activity.getApplicationContext()
                .getSharedPreferences("PERMISSIONS_ENABLED", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("PERMISSIONS_STORAGE", activity.storagePermissionGranted);
        edit.apply();
    }
}
