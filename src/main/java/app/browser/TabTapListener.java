/*
 * Turns each single tap into a click on the tab's clickTarget view and returns true to mark the
 * tap consumed.
 */
package app.browser;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class TabTapListener extends GestureDetector.SimpleOnGestureListener {
    public final Tab tab;

    public TabTapListener(Tab tab) {
        this.tab = tab;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        tab.clickTarget.performClick();
        return true;
    }


}
