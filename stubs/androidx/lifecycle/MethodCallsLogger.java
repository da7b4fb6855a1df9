// Stand-in for androidx.lifecycle.MethodCallsLogger: calls made during one event dispatch.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    public final Map<String, Integer> mCalledMethods = new HashMap<>();
}
