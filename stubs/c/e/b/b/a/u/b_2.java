// Stand-in for Play services ads' background task that loads an app-open ad.
package c.e.b.b.a.u;

import android.content.Context;

import c.e.b.b.a.f_2;

public class b_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final f_2 request;
    private final int orientation;
    private final a_2.a_3 callback;

    public b_2(Context context, String adUnitId, f_2 request, int orientation, a_2.a_3 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    @Override
    public void run() {
        a_2.b(context, adUnitId, request, orientation, callback);
    }
}
