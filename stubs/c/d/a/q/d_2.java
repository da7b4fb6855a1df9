// Stand-in for Glide's ObjectKey (the stand-in keeps no cache, so the key holds nothing).
package c.d.a.q;

import c.d.a.l.m;

public final class d_2 implements m {
    public d_2(Object object) {
    }
}
