// Stand-in for Play services ads' FullScreenContentCallback.
package c.e.b.b.a;

public abstract class k {
    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void c(a_2 adError) {
    }

    /** The ad made an impression (it showed). */
    public void d() {
    }
}
