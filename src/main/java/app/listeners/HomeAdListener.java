package app.listeners;

import com.daldelin.downloader.Activities.HomeActivity;

/**
 * Ad listener used by the home screen
 * */
public class HomeAdListener extends c.e.b.b.a.c_2 {

    public HomeAdListener(final HomeActivity activity) {
    }

    @Override
    public void c(c.e.b.b.a.l loadAdError) {
    }
}
