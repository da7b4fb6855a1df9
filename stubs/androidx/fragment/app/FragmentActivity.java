// Stand-in for androidx.fragment.app.FragmentActivity (with ComponentActivity's lifecycle and result registry).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

public class FragmentActivity extends Activity implements LifecycleOwner {
    /** The lifecycle registry, driven by this activity's callbacks. */
    public final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /** Counter for the keys of activity-result registrations. */
    public final AtomicInteger mNextLocalRequestCode = new AtomicInteger();
    /** The activity-result registry: launches start this activity's requests for a result. */
    public final ActivityResultRegistry mActivityResultRegistry = new ActivityResultRegistry() {
        @Override
        public void onLaunch(int requestCode, ActivityResultContracts.StartActivityForResult contract, Intent input, Bundle options) {
            startActivityForResult(contract.createIntent(FragmentActivity.this, input), requestCode, options);
        }
    };
    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.executePending();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        ProcessLifecycleOwner.sInstance.activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /**
     * Added fragments are not paused, stopped or destroyed in this stub, while FragmentActivity in
     * AndroidX passes these steps on to its fragments.
     */
    @Override
    protected void onPause() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Only activities of this class report to ProcessLifecycleOwner here; AndroidX counts
        // every activity of the app through activity lifecycle callbacks.
        ProcessLifecycleOwner.sInstance.activityStopped();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!mActivityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
