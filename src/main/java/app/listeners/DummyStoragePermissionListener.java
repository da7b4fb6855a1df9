/*
 * Asks for write access to external storage through the home activity's permission helper when the
 * grant button is tapped. HomeStoragePermissionCallback then updates the screen on grant or
 * denial.
 */
package app.listeners;

import android.Manifest;
import android.view.View;

import com.daldelin.downloader.Activities.HomeActivity;

/**
 * Listener for the press over Grant permission button
 */
public final class DummyStoragePermissionListener implements View.OnClickListener {
    private final HomeActivity activity;

    public DummyStoragePermissionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.permissionHelper.requestPermissions(activity, 111, new HomeStoragePermissionCallback(activity), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
