// Stand-in for Glide's RequestOptions: k(key) the signature of the request.
package c.d.a.p;

import c.d.a.l.m;

public class e_2 {
    public m signature;

    public e_2 k(m key) {
        signature = key;
        return this;
    }
}
