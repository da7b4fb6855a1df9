package com.daldelin.downloader;

import b.r.f_2;
import b.r.g_2;
import b.r.k;
import b.r.p;

public class AppOpenManager_LifecycleAdapter implements f_2 {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void a(k owner, g_2.a_2 event, boolean onAny, p logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == g_2.a_2.ON_START) {
                if (hasLogger) {
                    // record the call so that onStart runs only once per event dispatch
                    Integer calls = logger.a.get("onStart");
                    int mask = calls != null ? calls : 0;
                    boolean alreadyCalled = (mask & 1) != 0;
                    logger.a.put("onStart", mask | 1);
                    if (alreadyCalled) {
                        return;
                    }
                }
                this.mReceiver.onStart();
            }

        }
    }
}
