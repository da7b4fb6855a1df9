// Stand-in for Play services' immutable list over an array; o is the empty list.
package c.e.b.b.g.h;

public class b_2<E> extends h_2<E> {
    public static final b_2 o = new b_2<>(new Object[0]);

    private final Object[] items;

    public b_2(Object[] items) {
        this.items = items.clone();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
