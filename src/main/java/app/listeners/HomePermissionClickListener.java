/*
 * Requests the permissions the home screen needs when its button is tapped, choosing by Android
 * version. From Android 13 on, it asks for video, image and notification access and passes the
 * result to HomeMediaPermissionCallback. Below that, it asks for external storage write access
 * with HomeStoragePermissionCallback. Both requests use request code 111.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import com.daldelin.downloader.Activities.HomeActivity;

/**
 * Click listener requesting the media or storage permissions on the home screen
 */
public final class HomePermissionClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    public HomePermissionClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.permissionHelper.requestPermissions(activity, 111, new HomeMediaPermissionCallback(activity), android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.POST_NOTIFICATIONS);
        } else
            activity.permissionHelper.requestPermissions(activity, 111, new HomeStoragePermissionCallback(activity), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
