// Stand-in for Play services ads' OnInitializationCompleteListener.
package c.e.b.b.a.y;

public interface c_2 {
    void a(b_2 status);
}
