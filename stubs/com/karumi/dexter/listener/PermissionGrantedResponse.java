// Stand-in for com.karumi.dexter.listener.PermissionGrantedResponse: the answer that a permission was granted.
package com.karumi.dexter.listener;

public final class PermissionGrantedResponse {
}
