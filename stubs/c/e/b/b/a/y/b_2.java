// Stand-in for Play services ads' InitializationStatus.
package c.e.b.b.a.y;

import java.util.Map;

public class b_2 {
    private final Map<String, a_2> adapterStatus;

    public b_2(Map<String, a_2> adapterStatus) {
        this.adapterStatus = adapterStatus;
    }

    public Map<String, a_2> a() {
        return adapterStatus;
    }
}
