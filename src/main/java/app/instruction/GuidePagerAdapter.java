/*
 * Supplies two instruction pages to a pager: index 0 is a VideoInstructionFragment titled "Video
 * Instruction", index 1 a WhatsAppInstructionFragment titled "Whats App Instruction".
 */
package app.instruction;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

public class GuidePagerAdapter extends FragmentPagerAdapter {

    public GuidePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Must match the indices handled in getPageTitle and getItem, which return null for any other index.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        if (i == 0) {
            return "Video Instruction";
        }
        if (i == 1) {
            return "Whats App Instruction";
        }
        return null;
    }

    @Override
    public Fragment getItem(int i) {
        // A new fragment is built on each call; FragmentPagerAdapter calls getItem only when that
        // position has no fragment in the manager yet.
        if (i == 0) {
            return new VideoInstructionFragment();
        }
        if (i == 1) {
            return new WhatsAppInstructionFragment();
        }
        return null;
    }
}
