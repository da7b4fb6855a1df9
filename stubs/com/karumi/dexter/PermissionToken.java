// Stand-in for com.karumi.dexter.PermissionToken: lets a request held for a rationale go on.
package com.karumi.dexter;

public interface PermissionToken {
    void continuePermissionRequest();
}
