/*
 * Looks up the dialog's vAlertContentContainer view each time it is invoked, as a zero-argument
 * Kotlin function that can be handed to AppUtils.lazy to defer the lookup.
 */
package app.ui.dialog;

import android.view.View;

import com.daldelin.downloader.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlertContentViewProvider extends Lambda<View> implements Function0<View> {
    public final AlertDialogHost dialog;

    public AlertContentViewProvider(AlertDialogHost dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final View invoke() {
        return this.dialog.findViewById(R.id.vAlertContentContainer);
    }
}
