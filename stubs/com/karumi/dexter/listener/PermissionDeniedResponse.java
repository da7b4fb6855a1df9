// Stand-in for com.karumi.dexter.listener.PermissionDeniedResponse: the answer that a permission was denied.
package com.karumi.dexter.listener;

public final class PermissionDeniedResponse {
}
