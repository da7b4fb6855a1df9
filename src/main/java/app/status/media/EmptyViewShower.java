/*
 * Posted to the fragment's handler when the saved-media folder lists no files, and reveals the
 * empty-state view.
 */
package app.status.media;

import android.view.View;

public final class EmptyViewShower implements Runnable {
    public EmptyViewShower(final SavedFragment fragment) {
        this.fragment = fragment;
    }

    public final SavedFragment fragment;

    @Override
    public final void run() {
        fragment.emptyView.setVisibility(View.VISIBLE);
    }
}
