/*
 * Dismisses the dialog passed in at construction on click; the tab argument is accepted but not
 * kept.
 */
package app.browser;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(Tab tab, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }


}
