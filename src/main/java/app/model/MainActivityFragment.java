package app.model;

import b.o.c.m;

import com.daldelin.downloader.Activities.MainActivity;

public class MainActivityFragment extends m {

    /**
     * Casting null yields null; any other non-MainActivity value throws ClassCastException.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) v();
    }
}
