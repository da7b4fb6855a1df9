// Stand-in for Play services ads' VideoLifecycleCallbacks.
package c.e.b.b.a.r;

public abstract class a_2 {
    /** The video ended. */
    public void a() {
    }
}
