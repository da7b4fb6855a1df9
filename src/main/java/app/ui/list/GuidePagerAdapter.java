package app.ui.list;

import b.o.c.c0;
import b.o.c.h0;
import b.o.c.m;

import app.status.media.PhotosFragment;
import app.status.media.SavedFragment;
import app.status.media.VideosFragment;

public class GuidePagerAdapter extends h0 {

    public final int count;

    public GuidePagerAdapter(c0 fm, int cnt) {
        super(fm);
        this.count = cnt;
    }
    // Returns total number of pages
    @Override
    public int c() {
        return count;
    }
    // Returns the fragment to display for that page
    @Override
    public m k(int fragNumber) {
        if (fragNumber == 0) { return new PhotosFragment(); }
        else if (fragNumber == 1) { return new VideosFragment(); }
        else if (fragNumber == 2) { return new SavedFragment(); }
        else return new m();
    }
}
