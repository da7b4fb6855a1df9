// Stand-in for androidx.activity.result.ActivityResultRegistry: request codes per key, callbacks, results.
package androidx.activity.result;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public abstract class ActivityResultRegistry {
    /** The lifecycle containers of the registered keys. */
    public final Map<String, LifecycleContainer> mKeyToLifecycleContainers = new HashMap<>();
    /** The observer (with its callback) of each key whose lifecycle is started: set by KeyObserver. */
    public final Map<String, KeyObserver> callbacks = new HashMap<>();
    /** Results that came while their key had no started callback. */
    public final Map<String, ActivityResult> pendingResults = new HashMap<>();
    private final Map<Integer, String> keyOfCode = new HashMap<>();
    private final Map<String, Integer> codeOfKey = new HashMap<>();
    private int nextCode = 0x10000;

    /** Starts the activity for the request code. */
    public abstract void onLaunch(int requestCode, ActivityResultContracts.StartActivityForResult contract, Intent input, Bundle options);

    /** The request code of the key, made on first use. */
    public final int registerKey(String key) {
        Integer code = codeOfKey.get(key);
        if (code == null) {
            code = nextCode++;
            codeOfKey.put(key, code);
            keyOfCode.put(code, key);
        }
        return code;
    }

    /** False when the code is not one of this registry's. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keyOfCode.get(requestCode);
        if (key == null) {
            return false;
        }
        KeyObserver observer = callbacks.get(key);
        if (observer != null) {
            observer.deliver(resultCode, data);
        } else {
            pendingResults.put(key, new ActivityResult(resultCode, data));
        }
        return true;
    }

    public final void unregister(String key) {
        Integer code = codeOfKey.remove(key);
        if (code != null) {
            keyOfCode.remove(code);
        }
        callbacks.remove(key);
        pendingResults.remove(key);
        mKeyToLifecycleContainers.remove(key);
    }

    /** The lifecycle of a key and the observers added to it. */
    public static class LifecycleContainer {
        public final Lifecycle mLifecycle;
        public final ArrayList<LifecycleObserver> mObservers = new ArrayList<>();

        public LifecycleContainer(Lifecycle lifecycle) {
            this.mLifecycle = lifecycle;
        }
    }

    /** The lifecycle observer that register adds for a key: ON_START sets the key's callback, ON_STOP drops it. */
    public static class KeyObserver implements LifecycleObserver, GeneratedAdapter {
        private final ActivityResultRegistry registry;
        private final String key;
        private final ActivityResultCallback callback;
        private final ActivityResultContracts.StartActivityForResult contract;

        public KeyObserver(ActivityResultRegistry registry, String key, ActivityResultCallback callback, ActivityResultContracts.StartActivityForResult contract) {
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

    /** The launcher that register makes for a key. */
    public static class KeyLauncher extends ActivityResultLauncher<Intent> {
        private final ActivityResultRegistry registry;
        private final int requestCode;
        private final ActivityResultContracts.StartActivityForResult contract;

        public KeyLauncher(ActivityResultRegistry registry, String key, int requestCode, ActivityResultContracts.StartActivityForResult contract) {
            this.registry = registry;
            this.requestCode = requestCode;
            this.contract = contract;
        }

        @Override
        public void launch(Intent input, Bundle options) {
            registry.onLaunch(requestCode, contract, input, options);
        }
    }
}
