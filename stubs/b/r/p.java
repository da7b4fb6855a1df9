// Stand-in for androidx.lifecycle.MethodCallsLogger (shrunk name): calls made during one event dispatch.
package b.r;

import java.util.HashMap;
import java.util.Map;

public class p {
    public final Map<String, Integer> a = new HashMap<>();
}
