package app.listeners;

import com.daldelin.downloader.Activities.HomeActivity;
import com.google.android.gms.ads.VideoController;

/**
 * Ad callback used by the home screen
 */
public class HomeAdCallback extends VideoController.VideoLifecycleCallbacks {

    public HomeAdCallback(HomeActivity activity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
