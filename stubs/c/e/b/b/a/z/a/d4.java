// Stand-in for Play services ads' adapter response data: the ad source's name and id and the load latency.
package c.e.b.b.a.z.a;

public class d4 {
    public final String p;
    public final String k_2;
    public final long l;

    public d4(String p, String k_2, long l) {
        this.p = p;
        this.k_2 = k_2;
        this.l = l;
    }
}
