// Stand-in for Kotlin's Intrinsics: c(value, name) the check that a parameter is not null.
package f.k.b;

public final class b_2 {
    public static void c(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
