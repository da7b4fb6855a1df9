// Stand-in for Play services ads' InitializationStatus.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public class InitializationStatus {
    private final Map<String, AdapterStatus> adapterStatus;

    public InitializationStatus(Map<String, AdapterStatus> adapterStatus) {
        this.adapterStatus = adapterStatus;
    }

    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return adapterStatus;
    }
}
