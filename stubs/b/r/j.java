// Stand-in for androidx.lifecycle.LifecycleObserver (shrunk name).
package b.r;

public interface j {
}
