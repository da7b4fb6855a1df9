// Stand-in for Firebase's immutable list.
package c.e.d.m.j.l;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class b0<E> extends AbstractList<E> {
    private final List<E> items;

    private b0(List<E> items) {
        this.items = items;
    }

    @SafeVarargs
    public static <E> b0<E> f(E... items) {
        return new b0<>(Arrays.asList(items.clone()));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
