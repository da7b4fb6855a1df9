// Stand-in for Play services' immutable list.
package c.e.b.b.g.h;

import java.util.AbstractList;

public abstract class h_2<E> extends AbstractList<E> {
}
