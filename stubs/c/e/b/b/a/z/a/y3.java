// Stand-in for Play services ads' request parcel factory.
package c.e.b.b.a.z.a;

import android.content.Context;

public class y3 {
    public static final y3 a = new y3();

    public h2 a(Context context, h2 requestData) {
        return requestData;
    }
}
