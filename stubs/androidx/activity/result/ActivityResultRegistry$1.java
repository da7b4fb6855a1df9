// Stand-in for the lifecycle observer that ActivityResultRegistry.register adds: ON_START sets the key's callback, ON_STOP drops it.
package androidx.activity.result;

import android.content.Intent;

import b.a.e.a_2;
import b.a.e.b_2;
import b.a.e.e_2;
import b.r.f_2;
import b.r.g_2;
import b.r.j;
import b.r.k;
import b.r.p;

public class ActivityResultRegistry$1 implements j, f_2 {
    private final e_2 registry;
    private final String key;
    private final b_2 callback;
    private final b.a.e.h.c_2 contract;

    public ActivityResultRegistry$1(e_2 registry, String key, b_2 callback, b.a.e.h.c_2 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    /** The result, parsed by the contract, goes to the callback. */
    public void deliver(int resultCode, Intent data) {
        callback.a(contract.c(resultCode, data));
    }

    @Override
    public void a(k owner, g_2.a_2 event, boolean onAny, p logger) {
        if (onAny) {
            return;
        }
        if (event == g_2.a_2.ON_START) {
            registry.callbacks.put(key, this);
            a_2 pending = registry.pendingResults.remove(key);
            if (pending != null) {
                deliver(pending.k, pending.l);
            }
        } else if (event == g_2.a_2.ON_STOP) {
            registry.callbacks.remove(key);
        } else if (event == g_2.a_2.ON_DESTROY) {
            registry.e(key);
        }
    }
}
