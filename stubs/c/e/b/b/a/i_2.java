// Stand-in for Play services ads' AdapterResponseInfo: the ad source that filled a request.
package c.e.b.b.a;

import c.e.b.b.a.z.a.d4;

public class i_2 {
    public final d4 a;
    /** The error of this source, null when it filled the request. */
    public final a_2 b;

    public i_2(d4 a, a_2 b) {
        this.a = a;
        this.b = b;
    }
}
