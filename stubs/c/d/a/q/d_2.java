// Stand-in for Glide's ObjectKey: a key made from one object.
package c.d.a.q;

import c.d.a.l.m;

public final class d_2 implements m {
    public final Object a;

    public d_2(Object object) {
        a = object;
    }
}
