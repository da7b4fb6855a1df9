package app.ui.indicator;

import java.util.Iterator;

public abstract class PageScrollTracker {
    public int lastEnd = -1;
    public int lastStart = -1;
    public abstract int getPageCount();
    public abstract void onInterpolate(int startPage, int endPage, float fraction);
    public abstract void onPageDeselected(int page);
    public final void onPageScrolled(int position, float offset) {
        float start = (float)position + offset;
        int pageCount = getPageCount();
        float lastPage = (float)(pageCount - 1);
        // keep the start just below the last page so that an end page still exists
        if (start == lastPage) {
            start = lastPage - 1.0E-4F;
        }

        int startInt = (int)start;
        int endInt = startInt + 1;
        if (((float)endInt > lastPage) || (startInt == -1)) {
            return;
        }

        onInterpolate(startInt, endInt, start % 1.0F);
        if (this.lastStart != -1) {
            Iterator iterator;
            int page;
            if (startInt > this.lastStart) {
                @SuppressWarnings("all") Iterable boundaryLower;
                if (startInt <= Integer.MIN_VALUE) {
                    boundaryLower = f.l.c_2.n;
                } else {
                    boundaryLower = new f.l.c_2(this.lastStart, startInt - 1);
                }

                for(iterator = boundaryLower.iterator(); iterator.hasNext(); ) {
                    page = ((f.j.a_2)iterator).a();
                    this.onPageDeselected(page);
                }
            }

            if (endInt < this.lastEnd) {
                this.onPageDeselected(this.lastEnd);

                @SuppressWarnings("all")
                Object boundaryUpper = new f.l.c_2(endInt + 1, this.lastEnd);

                for(iterator = ((Iterable)boundaryUpper).iterator(); iterator.hasNext(); ) {
                    page = ((f.j.a_2)iterator).a();
                    this.onPageDeselected(page);
                }
            }
        }

        this.lastStart = startInt;
        this.lastEnd = endInt;
    }
}
