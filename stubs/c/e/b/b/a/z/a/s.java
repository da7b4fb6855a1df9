// Stand-in for Play services ads' client holder: s.f.b is the client API.
package c.e.b.b.a.z.a;

public class s {
    public static final s f = new s();
    public final q b = new q();
}
