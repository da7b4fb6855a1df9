// Stand-in for com.karumi.dexter.listener.PermissionDeniedResponse: the permission that was denied.
package com.karumi.dexter.listener;

public final class PermissionDeniedResponse {
    public final PermissionRequest request;

    public PermissionDeniedResponse(PermissionRequest request) {
        this.request = request;
    }
}
