// Stand-in for Play services' Preconditions (checkNotNull).
package c.e.b.b.d;

public class k {
    public static <T> T F3(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
