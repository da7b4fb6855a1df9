package app.ui.list;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import app.status.media.PhotosFragment;
import app.status.media.SavedFragment;
import app.status.media.VideosFragment;

public class StatusPagerAdapter extends FragmentPagerAdapter {

    public final int count;

    public StatusPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }
    // Returns total number of pages
    @Override
    public int getCount() {
        return count;
    }
    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        if (position == 0) { return new PhotosFragment(); }
        else if (position == 1) { return new VideosFragment(); }
        else if (position == 2) { return new SavedFragment(); }
        else return new Fragment();
    }
}
