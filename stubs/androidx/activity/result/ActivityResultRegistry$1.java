// Stand-in for the lifecycle observer that ActivityResultRegistry.register adds: ON_START sets the key's callback, ON_STOP drops it.
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ActivityResultRegistry$1 implements LifecycleObserver, GeneratedAdapter {
    private final ActivityResultRegistry registry;
    private final String key;
    private final ActivityResultCallback callback;
    private final ActivityResultContracts.StartActivityForResult contract;

    public ActivityResultRegistry$1(ActivityResultRegistry registry, String key, ActivityResultCallback callback, ActivityResultContracts.StartActivityForResult contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    /** The result, parsed by the contract, goes to the callback. */
    public void deliver(int resultCode, Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            registry.callbacks.put(key, this);
            ActivityResult pending = registry.pendingResults.remove(key);
            if (pending != null) {
                deliver(pending.mResultCode, pending.mData);
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.callbacks.remove(key);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
