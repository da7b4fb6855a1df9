/*
 * Filters the requested permissions down to those not yet granted to this process. If none are
 * missing it answers at once; otherwise it prompts for only the missing ones and remembers the
 * request code and callback. The activity must forward its onRequestPermissionsResult here, and
 * the remembered callback is then called once with the combined outcome and dropped. One request
 * is tracked at a time, so a new prompt replaces any pending callback.
 */
package c.b.a;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and tells the callback whether all of them were granted
 */
public class PermissionHelper {
    private int requestCode;
    private PermissionCallback callback;

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    /**
     * With an empty permissions list nothing is missing, so the callback hears granted without any
     * prompt.
     */
    public void requestPermissions(Activity activity, int requestCode, PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onPermissionGranted();
            return;
        }
        this.requestCode = requestCode;
        this.callback = callback;
        activity.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for another request code, or results that arrive after the callback was used,
        // are ignored. The callback is cleared before it is called, so it can start a new request
        // from inside.
        if (callback == null || requestCode != this.requestCode) return;
        PermissionCallback answer = callback;
        callback = null;
        // An empty result array, as when the prompt is interrupted, counts as denied; otherwise a
        // single non-granted entry is enough, e.g. [GRANTED, DENIED] leads to onPermissionDenied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) granted = false;
        }
        if (granted) answer.onPermissionGranted();
        else answer.onPermissionDenied();
    }
}
