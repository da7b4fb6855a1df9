// Stand-in for Play services' holder of the empty immutable list (l).
package c.e.b.b.g.h;

public class o4 {
    public static final h_2 l = b_2.o;
}
