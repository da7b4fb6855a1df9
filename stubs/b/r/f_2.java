// Stand-in for androidx.lifecycle.GeneratedAdapter (shrunk name): receives each lifecycle event of the observer it serves.
package b.r;

public interface f_2 {
    void a(k owner, g_2.a_2 event, boolean onAny, p logger);
}
