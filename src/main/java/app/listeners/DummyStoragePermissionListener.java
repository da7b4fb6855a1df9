package app.listeners;

import android.Manifest;
import android.view.View;

import com.daldelin.downloader.Activities.DummyActivity;

/**
 * Listener for the press over Grant permission button
 */
public final class DummyStoragePermissionListener implements View.OnClickListener {
    private final DummyActivity activity;

    public DummyStoragePermissionListener(DummyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.permissionHelper.requestPermissions(activity, 111, new DummyPermissionCallback(activity), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
