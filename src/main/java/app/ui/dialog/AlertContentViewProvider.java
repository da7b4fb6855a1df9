package app.ui.dialog;

import android.view.View;

import com.daldelin.downloader.R;

public final class AlertContentViewProvider extends f.k.b.c_2 implements f.k.a.a_2<View> {
    public final AlertDialogHost dialog;

    public AlertContentViewProvider(AlertDialogHost dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final View a() {
        return this.dialog.findViewById(R.id.vAlertContentContainer);
    }
}
