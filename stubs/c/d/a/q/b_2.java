// Stand-in for Glide's ApplicationVersionSignature: a the version key of each package.
package c.d.a.q;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import c.d.a.l.m;

public final class b_2 {
    public static final ConcurrentMap<String, m> a = new ConcurrentHashMap<>();
}
