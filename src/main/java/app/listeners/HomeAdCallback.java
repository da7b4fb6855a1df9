package app.listeners;

import com.daldelin.downloader.Activities.HomeActivity;

/**
 * Ad callback used by the home screen
 */
public class HomeAdCallback extends c.e.b.b.a.r.a_2 {

    public HomeAdCallback(HomeActivity activity) {
    }

    @Override
    public void a() {
    }
}
