// Stand-in for Kotlin's Lazy: a value made when first asked for.
package f;

public interface c_2<T> {
    T getValue();
}
