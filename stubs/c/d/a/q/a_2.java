// Stand-in for Glide's AndroidResourceSignature: the night-mode bits with the app version key.
package c.d.a.q;

import c.d.a.l.m;

public final class a_2 implements m {
    public final int a;
    public final m b;

    public a_2(int nightMode, m applicationVersion) {
        a = nightMode;
        b = applicationVersion;
    }
}
