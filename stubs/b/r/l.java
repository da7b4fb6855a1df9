// Stand-in for androidx.lifecycle.LifecycleRegistry (shrunk name): keeps the state and tells observers each event.
package b.r;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class l extends g_2 {
    /** The current state. */
    public g_2.b_2 b_4 = g_2.b_2.INITIALIZED;
    private final k owner;
    private final Map<j, f_2> observers = new LinkedHashMap<>();

    public l(k owner) {
        this.owner = owner;
    }

    /** Adds the observer and brings it up to the current state. */
    @Override
    public void a(j observer) {
        f_2 adapter = adapterOf(observer);
        observers.put(observer, adapter);
        if (b_4.compareTo(g_2.b_2.CREATED) >= 0) {
            dispatch(adapter, g_2.a_2.ON_CREATE);
        }
        if (b_4.compareTo(g_2.b_2.STARTED) >= 0) {
            dispatch(adapter, g_2.a_2.ON_START);
        }
        if (b_4.compareTo(g_2.b_2.RESUMED) >= 0) {
            dispatch(adapter, g_2.a_2.ON_RESUME);
        }
    }

    /** handleLifecycleEvent */
    public void e(g_2.a_2 event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                b_4 = g_2.b_2.CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                b_4 = g_2.b_2.STARTED;
                break;
            case ON_RESUME:
                b_4 = g_2.b_2.RESUMED;
                break;
            case ON_DESTROY:
                b_4 = g_2.b_2.DESTROYED;
                break;
        }
        for (f_2 adapter : new ArrayList<>(observers.values())) {
            dispatch(adapter, event);
        }
    }

    /** Back to a created registry with no observers, telling no one. */
    void reset() {
        observers.clear();
        b_4 = g_2.b_2.CREATED;
    }

    private void dispatch(f_2 adapter, g_2.a_2 event) {
        p logger = new p();
        adapter.a(owner, event, false, logger);
        adapter.a(owner, event, true, logger);
    }

    /** The observer itself when it takes events, else its generated adapter (ClassName_LifecycleAdapter). */
    private static f_2 adapterOf(j observer) {
        if (observer instanceof f_2) {
            return (f_2) observer;
        }
        Class<?> type = observer.getClass();
        try {
            Class<?> adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            return (f_2) adapter.getConstructor(type).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated lifecycle adapter for " + type.getName(), e);
        }
    }
}
