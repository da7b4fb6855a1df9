// Stand-in for Kotlin's Function0: a() invoke.
package f.k.a;

public interface a_2<R> {
    R a();
}
