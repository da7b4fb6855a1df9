// Stand-in for Play services ads' client holder whose field c reads flags.
package c.e.b.b.a.z.a;

import c.e.b.b.g.a.ot;

public class t {
    public static final t d = new t();
    public final c_2 c = new c_2();

    /** Flag reader. */
    public static class c_2 {
        public Object a(ot flag) {
            return flag.e();
        }
    }
}
