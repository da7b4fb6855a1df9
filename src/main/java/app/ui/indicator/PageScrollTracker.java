/*
 * Turns continuous pager scroll positions into a pair of neighbouring pages plus a fraction that
 * subclasses interpolate between, and reports pages that leave that pair as deselected. Subclasses
 * supply the page count and both callbacks; onPageScrolled keeps the previous pair in lastStart
 * and lastEnd, which begin at -1 so the first call deselects nothing.
 */
package app.ui.indicator;

import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public abstract class PageScrollTracker {
    public int lastEnd = -1;
    public int lastStart = -1;
    public abstract int getPageCount();
    public abstract void onInterpolate(int startPage, int endPage, float fraction);
    public abstract void onPageDeselected(int page);
    public final void onPageScrolled(int position, float offset) {
        // For example, position 2 with offset 0.3 gives start 2.3, so pages 2 and 3 are
        // interpolated with fraction 0.3.
        float start = position + offset;
        int pageCount = getPageCount();
        float lastPage = pageCount - 1;
        // keep the start just below the last page so that an end page still exists
        if (start == lastPage) {
            start = lastPage - 1.0E-4F;
        }

        int startInt = (int)start;
        int endInt = startInt + 1;
        // With one page, start becomes -0.0001, truncates to 0, and end page 1 lies past the last
        // page, so nothing is reported; zero pages also return here.
        if ((endInt > lastPage) || (startInt == -1)) {
            return;
        }

        onInterpolate(startInt, endInt, start % 1.0F);
        if (this.lastStart != -1) {
            Iterator iterator;
            int page;
            // Moving forward from lastStart 0 to startInt 2 deselects pages 0 and 1.
            if (startInt > this.lastStart) {
                @SuppressWarnings("all") Iterable boundaryLower;
                // Guards startInt - 1 against int overflow by using an empty range instead.
                if (startInt <= Integer.MIN_VALUE) {
                    boundaryLower = IntRange.Companion.getEMPTY();
                } else {
                    boundaryLower = new IntRange(this.lastStart, startInt - 1);
                }

                for(iterator = boundaryLower.iterator(); iterator.hasNext(); ) {
                    page = ((IntIterator)iterator).nextInt();
                    this.onPageDeselected(page);
                }
            }

            // Moving backward, lastEnd is deselected first, then each page from endInt + 1 through
            // lastEnd.
            if (endInt < this.lastEnd) {
                this.onPageDeselected(this.lastEnd);

                @SuppressWarnings("all")
                Iterable boundaryUpper = new IntRange(endInt + 1, this.lastEnd);

                for(iterator = boundaryUpper.iterator(); iterator.hasNext(); ) {
                    page = ((IntIterator)iterator).nextInt();
                    this.onPageDeselected(page);
                }
            }
        }

        this.lastStart = startInt;
        this.lastEnd = endInt;
    }
}
