// Stand-in for Play services ads' app-open flags: d, background loading (off).
package c.e.b.b.g.a;

public class hv {
    public static final ot d = new ot(Boolean.FALSE);
}
