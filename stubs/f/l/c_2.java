// Stand-in for Kotlin's IntRange: the ints from first to last, both included; n the empty range.
package f.l;

import java.util.NoSuchElementException;

public final class c_2 implements Iterable<Integer> {
    public static final c_2 n = new c_2(1, 0);

    private final int first;
    private final int last;

    public c_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public f.j.a_2 iterator() {
        return new f.j.a_2() {
            private int next = first;

            @Override
            public boolean hasNext() {
                return next <= last;
            }

            @Override
            public int a() {
                if (next > last) {
                    throw new NoSuchElementException();
                }
                return next++;
            }
        };
    }
}
