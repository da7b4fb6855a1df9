/*
 * Wraps the dialog's performDismiss call in a Runnable so dismissal can be scheduled like any
 * other task.
 */
package app.ui.dialog;

public final class DismissRunnable implements Runnable {
    public final AlertDialogHost dialog;

    public DismissRunnable(AlertDialogHost dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.performDismiss();
    }
}
