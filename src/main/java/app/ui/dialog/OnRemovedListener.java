/*
 * Callback that RemoveViewRunnable invokes once its view-removal step has finished.
 */
package app.ui.dialog;

public interface OnRemovedListener {
    public abstract void onComplete();
}
