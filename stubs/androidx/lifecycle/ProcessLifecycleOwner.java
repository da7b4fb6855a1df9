// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: ON_START when the app's first activity starts, ON_STOP when its last one stops.
package androidx.lifecycle;

import android.app.ActivityThread;
import android.app.Application;

public class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    /** The process's lifecycle registry. */
    public final LifecycleRegistry mRegistry = new LifecycleRegistry(this) {
        @Override
        public void addObserver(LifecycleObserver observer) {
            sameProcess();
            super.addObserver(observer);
        }
    };
    private Application application;
    private int started;

    ProcessLifecycleOwner() {
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    /** A new Application is a new process (as in each test): the registry starts afresh, with no observers. */
    private void sameProcess() {
        Application current = ActivityThread.currentApplication();
        if (current != application) {
            application = current;
            started = 0;
            mRegistry.reset();
        }
    }

    /** Told by each activity's onStart. */
    public void activityStarted() {
        sameProcess();
        if (started++ == 0) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    /** Told by each activity's onStop. */
    public void activityStopped() {
        sameProcess();
        if (started > 0 && --started == 0) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
