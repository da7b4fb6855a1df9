/*
 * Computes the dialog's usable height on demand as its available height minus the top and bottom
 * insets, for example 1920 - 60 - 120 = 1740.
 */
package app.ui.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlertHeightCalculator extends Lambda<Integer> implements Function0<Integer> {
    public final AlertDialogHost dialog;

    public AlertHeightCalculator(AlertDialogHost dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Integer invoke() {
        return AlertDialogHost.availableHeight(this.dialog) - AlertDialogHost.topInset(this.dialog) - AlertDialogHost.bottomInset(this.dialog);
    }
}
