// Stand-in for Glide's RequestOptions: k(key) sets the cache signature, which the stand-in (no cache) does not need.
package c.d.a.p;

import c.d.a.l.m;

public class e_2 {
    public e_2 k(m key) {
        return this;
    }
}
