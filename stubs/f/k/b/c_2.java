// Stand-in for Kotlin's Lambda: the base of a function object.
package f.k.b;

public abstract class c_2 {
    public c_2(int arity) {
    }
}
