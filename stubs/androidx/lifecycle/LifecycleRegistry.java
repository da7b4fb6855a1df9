// Stand-in for androidx.lifecycle.LifecycleRegistry: keeps the state and tells observers each event.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    /** The current state. */
    public Lifecycle.State mState = Lifecycle.State.INITIALIZED;
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, GeneratedAdapter> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Adds the observer and brings it up to the current state. */
    @Override
    public void addObserver(LifecycleObserver observer) {
        GeneratedAdapter adapter = adapterOf(observer);
        observers.put(observer, adapter);
        if (mState.compareTo(Lifecycle.State.CREATED) >= 0) {
            dispatch(adapter, Lifecycle.Event.ON_CREATE);
        }
        if (mState.compareTo(Lifecycle.State.STARTED) >= 0) {
            dispatch(adapter, Lifecycle.Event.ON_START);
        }
        if (mState.compareTo(Lifecycle.State.RESUMED) >= 0) {
            dispatch(adapter, Lifecycle.Event.ON_RESUME);
        }
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                mState = Lifecycle.State.CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                mState = Lifecycle.State.STARTED;
                break;
            case ON_RESUME:
                mState = Lifecycle.State.RESUMED;
                break;
            case ON_DESTROY:
                mState = Lifecycle.State.DESTROYED;
                break;
        }
        // Each event reaches observers oldest first, even when the state is unchanged; AndroidX
        // skips unchanged states and goes newest first on pause, stop and destroy.
        for (GeneratedAdapter adapter : new ArrayList<>(observers.values())) {
            dispatch(adapter, event);
        }
    }

    /** Back to a created registry with no observers, telling no one. */
    void reset() {
        observers.clear();
        mState = Lifecycle.State.CREATED;
    }

    private void dispatch(GeneratedAdapter adapter, Lifecycle.Event event) {
        MethodCallsLogger logger = new MethodCallsLogger();
        adapter.callMethods(owner, event, false, logger);
        adapter.callMethods(owner, event, true, logger);
    }

    /** The observer itself when it takes events, else its generated adapter (ClassName_LifecycleAdapter). */
    private static GeneratedAdapter adapterOf(LifecycleObserver observer) {
        if (observer instanceof GeneratedAdapter) {
            return (GeneratedAdapter) observer;
        }
        Class<?> type = observer.getClass();
        try {
            Class<?> adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            return (GeneratedAdapter) adapter.getConstructor(type).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            // AndroidX instead falls back to calling the observer's OnLifecycleEvent methods by
            // reflection.
            throw new IllegalArgumentException("No generated lifecycle adapter for " + type.getName(), e);
        }
    }
}
