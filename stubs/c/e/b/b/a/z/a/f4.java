// Stand-in for Play services ads' app-open orientation parcel.
package c.e.b.b.a.z.a;

public class f4 {
    public final int a;

    public f4(int orientation) {
        this.a = orientation;
    }
}
