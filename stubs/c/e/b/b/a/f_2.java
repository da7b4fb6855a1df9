// Stand-in for Play services ads' AdRequest under its short name (the published AdRequest extends it).
package c.e.b.b.a;

import c.e.b.b.a.z.a.h2;

public class f_2 {
    public final h2 a;

    public f_2(a_2 builder) {
        this.a = new h2();
    }

    /** The request builder. */
    public static class a_2 {
    }
}
