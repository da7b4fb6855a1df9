// Stand-in for Kotlin's IntIterator: a() the next int.
package f.j;

import java.util.Iterator;

public abstract class a_2 implements Iterator<Integer> {
    public abstract int a();

    @Override
    public final Integer next() {
        return a();
    }
}
