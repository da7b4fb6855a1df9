// Stand-in for com.karumi.dexter.listener.PermissionGrantedResponse: the permission that was granted.
package com.karumi.dexter.listener;

public final class PermissionGrantedResponse {
    public final PermissionRequest request;

    public PermissionGrantedResponse(PermissionRequest request) {
        this.request = request;
    }
}
