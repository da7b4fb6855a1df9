// Stand-in for Play services ads' app-open load listener that carries the app's callback.
package c.e.b.b.g.a;

import c.e.b.b.a.u.a_2;

public class fo {
    public final a_2.a_3 a;

    public fo(a_2.a_3 callback, String adUnitId) {
        this.a = callback;
    }
}
