// Stand-in for androidx.lifecycle.GeneratedAdapter: receives each lifecycle event of the observer it serves.
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
