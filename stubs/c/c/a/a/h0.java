// Stand-in for Play Billing's report of a purchases query that timed out.
package c.c.a.a;

import java.util.Collections;

public class h0 implements Runnable {
    private final l listener;

    public h0(f_2 client, l listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(s.i, Collections.emptyList());
    }
}
