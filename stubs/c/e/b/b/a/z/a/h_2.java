// Stand-in for Play services ads' task that makes an app-open ad manager.
package c.e.b.b.a.z.a;

import android.content.Context;

import c.e.b.b.g.a.p40;

public class h_2 {
    private final String adUnitId;

    public h_2(q clientApi, Context context, z3 adSize, String adUnitId, p40 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public n0 d(Context context, boolean remote) {
        return new n0(context, adUnitId);
    }
}
