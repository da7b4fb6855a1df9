// Stand-in for androidx.activity.result.ActivityResultRegistry (shrunk name): request codes per key, callbacks, results.
package b.a.e;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.activity.result.ActivityResultRegistry$1;

import b.r.g_2;
import b.r.j;

public abstract class e_2 {
    /** The lifecycle containers of the registered keys. */
    public final Map<String, c_2> d = new HashMap<>();
    /** The observer (with its callback) of each key whose lifecycle is started: set by ActivityResultRegistry$1. */
    public final Map<String, ActivityResultRegistry$1> callbacks = new HashMap<>();
    /** Results that came while their key had no started callback. */
    public final Map<String, a_2> pendingResults = new HashMap<>();
    private final Map<Integer, String> keyOfCode = new HashMap<>();
    private final Map<String, Integer> codeOfKey = new HashMap<>();
    private int nextCode = 0x10000;

    /** onLaunch: starts the activity for the request code */
    public abstract void b(int requestCode, b.a.e.h.c_2 contract, Intent input, Bundle options);

    /** registerKey: the request code of the key, made on first use */
    public final int d(String key) {
        Integer code = codeOfKey.get(key);
        if (code == null) {
            code = nextCode++;
            codeOfKey.put(key, code);
            keyOfCode.put(code, key);
        }
        return code;
    }

    /** dispatchResult: false when the code is not one of this registry's */
    public final boolean a(int requestCode, int resultCode, Intent data) {
        String key = keyOfCode.get(requestCode);
        if (key == null) {
            return false;
        }
        ActivityResultRegistry$1 observer = callbacks.get(key);
        if (observer != null) {
            observer.deliver(resultCode, data);
        } else {
            pendingResults.put(key, new a_2(resultCode, data));
        }
        return true;
    }

    /** unregister */
    public final void e(String key) {
        Integer code = codeOfKey.remove(key);
        if (code != null) {
            keyOfCode.remove(code);
        }
        callbacks.remove(key);
        pendingResults.remove(key);
        d.remove(key);
    }

    /** LifecycleContainer: a the lifecycle, b the observers added to it. */
    public static class c_2 {
        public final g_2 a;
        public final ArrayList<j> b = new ArrayList<>();

        public c_2(g_2 lifecycle) {
            this.a = lifecycle;
        }
    }
}
