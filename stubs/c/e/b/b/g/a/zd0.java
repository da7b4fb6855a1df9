// Stand-in for Play services ads' background executors.
package c.e.b.b.g.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class zd0 {
    public static final ExecutorService b = Executors.newCachedThreadPool();
}
