// Stand-in for Play services ads' flag.
package c.e.b.b.g.a;

public class ot {
    private final Object value;

    public ot(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
