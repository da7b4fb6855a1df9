// Stand-in for Play services ads' VideoController.
package com.google.android.gms.ads;

import c.e.b.b.a.r.a_2;

public class VideoController {
    /** A test ad has no video, so no video event ever reaches the callbacks. */
    public void setVideoLifecycleCallbacks(a_2 callbacks) {
    }
}
