/*
 * Checks the guide screen that is reached from settings, and the layout of the video search
 * screen. `openGuideFromSettings` clicks through `MainActivity`'s settings button and guide entry,
 * takes the started intent and builds `CompleteGuideActivity` from it. `shows` walks a view tree
 * looking for a shown `TextView` whose text equals a string resource. The tests use it to tell
 * which guide page is on screen as tabs are clicked, and check that close and back both finish the
 * guide.
 */
package com.daldelin.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldelin.downloader.Activities.MainActivity;
import com.daldelin.downloader.Activities.SearchVideoActivity;
import com.daldelin.downloader.Guide.CompleteGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /** Whether a shown TextView under root has the text of resId. */
    private static boolean shows(View root, int resId) {
        // `isShown` also requires every ancestor to be visible, so text under a hidden parent
        // counts as not shown. The text is compared with the resolved resource string exactly.
        if (root instanceof TextView && root.isShown()
                && ((TextView) root).getText().toString().equals(root.getResources().getString(resId))) {
            return true;
        }
        // Depth-first search that returns at the first match. A view that is neither a matching
        // `TextView` nor a `ViewGroup` yields false.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), resId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static CompleteGuideActivity openGuideFromSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_settings).performClick();
        // Idling lets the settings screen opened by the click finish appearing, so `tv_guide` is
        // in the hierarchy before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_guide).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The target is asserted before the activity is built, so a wrong destination fails here
        // rather than in a later assertion.
        assertEquals(CompleteGuideActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CompleteGuideActivity.class, intent).setup().get();
    }

    @Test
    public void guideShowsTwoTabbedPagesAndTabChoosesPage() {
        CompleteGuideActivity guide = openGuideFromSettings();
        View content = guide.findViewById(android.R.id.content);
        assertEquals(2, guide.tabLayout.getTabCount());
        // The tab layout's children are cast straight to `TextView`, so the first two children
        // must be plain `TextView`s carrying the tab titles.
        assertEquals("Video Instruction", ((TextView) guide.tabLayout.getChildAt(0)).getText().toString());
        assertEquals("Whats App Instruction", ((TextView) guide.tabLayout.getChildAt(1)).getText().toString());
        assertTrue(shows(content, R.string.guide_video_text));
        assertFalse(shows(content, R.string.guide_whatsapp_text));

        // Clicking the second tab must move the pager to item 1 and swap which page text is shown.
        // Clicking the first tab swaps it back.
        guide.tabLayout.getChildAt(1).performClick();
        assertEquals(1, guide.viewPager.getCurrentItem());
        assertTrue(shows(content, R.string.guide_whatsapp_text));
        assertFalse(shows(content, R.string.guide_video_text));

        guide.tabLayout.getChildAt(0).performClick();
        assertTrue(shows(content, R.string.guide_video_text));
    }

    @Test
    public void closeAndBackLeaveGuide() {
        CompleteGuideActivity guide = openGuideFromSettings();
        guide.findViewById(R.id.close).performClick();
        assertTrue(guide.isFinishing());

        // This instance is built without the settings intent, so back is checked on a guide
        // started with no extras.
        CompleteGuideActivity again = Robolectric.buildActivity(CompleteGuideActivity.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void searchVideoShowsItsLayout() {
        SearchVideoActivity search = Robolectric.buildActivity(SearchVideoActivity.class).setup().get();
        assertTrue(shows(search.findViewById(android.R.id.content), R.string.search_video_title));
    }
}
