/*
 * Supplies pages to a ViewPager. The page count is fixed at construction, positions 0, 1 and 2 map
 * to the photos, videos and saved fragments, and any other position gets an empty Fragment.
 */
package app.ui.list;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import app.status.media.PhotosFragment;
import app.status.media.SavedFragment;
import app.status.media.VideosFragment;

public class GuidePagerAdapter extends FragmentPagerAdapter {

    public final int count;

    public GuidePagerAdapter(FragmentManager fm, int cnt) {
        super(fm);
        this.count = cnt;
    }
    // Returns total number of pages
    @Override
    public int getCount() {
        return count;
    }
    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int fragNumber) {
        // A new instance is created per call; FragmentPagerAdapter calls getItem only when no
        // fragment exists yet for that position.
        if (fragNumber == 0) { return new PhotosFragment(); }
        else if (fragNumber == 1) { return new VideosFragment(); }
        else if (fragNumber == 2) { return new SavedFragment(); }
        else return new Fragment();
    }
}
