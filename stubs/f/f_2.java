// Stand-in for Kotlin's SynchronizedLazyImpl: runs its initializer once, on the first getValue().
package f;

public final class f_2<T> implements c_2<T> {
    private f.k.a.a_2<? extends T> initializer;
    private final Object lock;
    private T value;

    public f_2(f.k.a.a_2<? extends T> initializer, Object lock, int defaults) {
        this.initializer = initializer;
        this.lock = lock != null ? lock : this;
    }

    @Override
    public T getValue() {
        synchronized (lock) {
            if (initializer != null) {
                value = initializer.a();
                initializer = null;
            }
            return value;
        }
    }
}
