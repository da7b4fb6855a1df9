// Stand-in for androidx.lifecycle.Lifecycle (shrunk name): a_2 its Event, b_2 its State.
package b.r;

public abstract class g_2 {

    /** addObserver */
    public abstract void a(j observer);

    public enum a_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
    }

    public enum b_2 {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }
}
