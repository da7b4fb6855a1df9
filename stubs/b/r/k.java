// Stand-in for androidx.lifecycle.LifecycleOwner (shrunk name).
package b.r;

public interface k {
}
