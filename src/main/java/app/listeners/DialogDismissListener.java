/*
 * A shared, stateless dialog button handler that closes whichever dialog fires it, whatever button
 * was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

/**
 * Dialog click listener that dismisses the dialog
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
