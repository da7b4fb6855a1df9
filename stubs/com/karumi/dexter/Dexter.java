// Stand-in for com.karumi.dexter.Dexter: checks a permission, asks the activity for it through a headless fragment, reports the answer.
package com.karumi.dexter;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class Dexter implements DexterBuilder, DexterBuilder.Permission, DexterBuilder.SinglePermissionListener, PermissionToken {
    private final Context context;
    private PermissionRequest request;
    private PermissionListener listener;

    private Dexter(Context context) {
        this.context = context;
    }

    public static DexterBuilder.Permission withContext(Context context) {
        return new Dexter(context);
    }

    @Override
    public DexterBuilder.SinglePermissionListener withPermission(String permission) {
        request = new PermissionRequest(permission);
        return this;
    }

    @Override
    public DexterBuilder withListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void check() {
        Activity activity = activity(context);
        if (context.checkSelfPermission(request.name) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted(new PermissionGrantedResponse());
        } else if (activity == null) {
            listener.onPermissionDenied(new PermissionDeniedResponse());
        } else if (activity.shouldShowRequestPermissionRationale(request.name)) {
            listener.onPermissionRationaleShouldBeShown(request, this);
        } else {
            continuePermissionRequest();
        }
    }

    @Override
    public void continuePermissionRequest() {
        // This stub asks through a headless fragment added to the caller's activity, whereas
        // Dexter asks from its own activity.
        PermissionFragment fragment = new PermissionFragment();
        fragment.dexter = this;
        activity(context).getFragmentManager().beginTransaction().add(fragment, "dexter").commitNowAllowingStateLoss();
        fragment.requestPermissions(new String[]{request.name}, 1);
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Asks for the permission and hands the answer back to its check. */
    public static final class PermissionFragment extends Fragment {
        Dexter dexter;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (dexter == null) {
                return;
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dexter.listener.onPermissionGranted(new PermissionGrantedResponse());
            } else {
                dexter.listener.onPermissionDenied(new PermissionDeniedResponse());
            }
        }
    }
}
