// Stand-in for Play services ads' AdListener under its short name (the published AdListener extends it).
package c.e.b.b.a;

public abstract class c_2 {
    /** The ad failed to load. */
    public void c(l loadAdError) {
    }
}
