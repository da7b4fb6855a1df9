// Stand-in for com.karumi.dexter.DexterBuilder: the steps of a permission check.
package com.karumi.dexter;

import com.karumi.dexter.listener.single.PermissionListener;

public interface DexterBuilder {
    void check();

    interface Permission {
        SinglePermissionListener withPermission(String permission);
    }

    interface SinglePermissionListener {
        DexterBuilder withListener(PermissionListener listener);
    }
}
