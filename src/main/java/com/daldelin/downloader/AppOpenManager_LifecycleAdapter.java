/*
 * Routes process lifecycle events to AppOpenManager, calling onStart for ON_START and ignoring
 * every other event and any ON_ANY dispatch.
 */
package com.daldelin.downloader;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // The logger keeps a bitmask per method name: the first ON_START finds mask 0, sets bit 1
        // and calls onStart; a repeat with the same logger finds bit 1 set and returns. Without a
        // logger, onStart is called every time.
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (hasLogger) {
                    // record the call so that onStart runs only once per event dispatch
                    Integer calls = logger.mCalledMethods.get("onStart");
                    int mask = calls != null ? calls : 0;
                    boolean alreadyCalled = (mask & 1) != 0;
                    logger.mCalledMethods.put("onStart", mask | 1);
                    if (alreadyCalled) {
                        return;
                    }
                }
                this.mReceiver.onStart();
            }

        }
    }
}
