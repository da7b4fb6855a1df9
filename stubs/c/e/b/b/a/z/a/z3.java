// Stand-in for Play services ads' ad size parcel.
package c.e.b.b.a.z.a;

public class z3 {
    /** The size of an app-open ad. */
    public static z3 s() {
        return new z3();
    }
}
