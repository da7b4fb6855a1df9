// Stand-in for a string-concatenation helper: h(a, b, c) the three strings joined.
package c.c.b.a;

public final class a_2 {
    public static String h(String a, String b, String c) {
        return a + b + c;
    }
}
