// Stand-in for Kotlin's Lambda: the base of a function object, with its arity.
package f.k.b;

public abstract class c_2 {
    public final int arity;

    public c_2(int arity) {
        this.arity = arity;
    }
}
