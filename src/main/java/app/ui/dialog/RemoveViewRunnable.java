/*
 * Detaches a dialog host view from its parent and then notifies a listener; either field may be
 * null, and the listener is called even when there was nothing to remove.
 */
package app.ui.dialog;

import android.view.ViewGroup;
import android.view.ViewParent;

public final class RemoveViewRunnable implements Runnable {
    public final AlertDialogHost view;
    public final OnRemovedListener listener;

    public RemoveViewRunnable(AlertDialogHost view, OnRemovedListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (this.view != null) {
            ViewGroup group;

            ViewParent parent = this.view.getParent();

            // A parent that is not a ViewGroup cannot remove children, so it is treated as no
            // parent.
            if ((!(parent instanceof ViewGroup) ? 0 : 1) == 0) {
                parent = null;
            }

            if ((group = (ViewGroup) parent) != null) {
                group.removeView(this.view);
            }
        }

        if (this.listener != null) {
            this.listener.onComplete();
        }
    }
}
