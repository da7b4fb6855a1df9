package app.instruction;

import b.o.c.c0;
import b.o.c.h0;
import b.o.c.m;

/**
 * Fixed two-page adapter: index 0 is the video page and index 1 is the second instruction page.
 */
public class GuidePagerAdapter extends h0 {

    public GuidePagerAdapter(c0 fm) {
        super(fm);
    }

    @Override
    public int c() {
        // Must match the indices handled in d and k, which return null for any other index.
        return 2;
    }

    @Override
    public CharSequence d(int i) {
        if (i == 0) {
            return "Video Instruction";
        }
        if (i == 1) {
            return "Whats App Instruction";
        }
        return null;
    }

    @Override
    public m k(int i) {
        if (i == 0) {
            return new VideoInstructionFragment();
        }
        if (i == 1) {
            return new WhatsAppInstructionFragment();
        }
        return null;
    }
}
