// Stand-in for Play services ads' VideoController.
package com.google.android.gms.ads;

public class VideoController {
    /** A test ad has no video, so no video event ever reaches the callbacks. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        /** The video ended. */
        public void onVideoEnd() {
        }
    }
}
