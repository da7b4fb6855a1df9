// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (shrunk name): ON_START when the app's first activity starts, ON_STOP when its last one stops.
package b.r;

import android.app.ActivityThread;
import android.app.Application;

public class t implements k {
    public static final t s = new t();
    /** The process's lifecycle registry. */
    public final l p = new l(this) {
        @Override
        public void a(j observer) {
            sameProcess();
            super.a(observer);
        }
    };
    private Application application;
    private int started;

    t() {
        p.e(g_2.a_2.ON_CREATE);
    }

    /** A new Application is a new process (as in each test): the registry starts afresh, with no observers. */
    private void sameProcess() {
        Application current = ActivityThread.currentApplication();
        if (current != application) {
            application = current;
            started = 0;
            p.reset();
        }
    }

    /** Told by each activity's onStart. */
    public void activityStarted() {
        sameProcess();
        if (started++ == 0) {
            p.e(g_2.a_2.ON_START);
        }
    }

    /** Told by each activity's onStop. */
    public void activityStopped() {
        sameProcess();
        if (started > 0 && --started == 0) {
            p.e(g_2.a_2.ON_STOP);
        }
    }
}
