// Stand-in for Glide's AndroidResourceSignature (the stand-in keeps no cache, so the key holds nothing).
package c.d.a.q;

import c.d.a.l.m;

public final class a_2 implements m {
    public a_2(int nightMode, m applicationVersion) {
    }
}
