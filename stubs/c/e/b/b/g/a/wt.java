// Stand-in for Play services ads' flags: G7, background loading of app-open ads (off).
package c.e.b.b.g.a;

import android.content.Context;

public class wt {
    public static final ot G7 = new ot(Boolean.FALSE);

    /** Reads the flags for the context: the stand-in's flags are fixed. */
    public static void c(Context context) {
    }
}
