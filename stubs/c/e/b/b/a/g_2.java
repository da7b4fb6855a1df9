// Stand-in for Play services ads' AdSize.
package c.e.b.b.a;

import android.content.Context;

public class g_2 {
    public final int b;

    private g_2(int heightDp) {
        this.b = heightDp;
    }

    /** Anchored adaptive banner size for the given width in dp: a 50dp high banner. */
    public static g_2 a(Context context, int widthDp) {
        return new g_2(50);
    }
}
