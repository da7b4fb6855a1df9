// Stand-in for Guava's ImmutableList: m(element) the list of that one element.
package c.e.c.a;

import java.util.AbstractList;

public final class c_2<E> extends AbstractList<E> {
    private final E element;

    private c_2(E element) {
        this.element = element;
    }

    /**
     * Accepts null, unlike Guava's ImmutableList.of, which throws NullPointerException.
     */
    public static <E> c_2<E> m(E element) {
        return new c_2<>(element);
    }

    @Override
    public E get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index " + index + ", size 1");
        }
        return element;
    }

    @Override
    public int size() {
        return 1;
    }
}
