/*
 * Dismisses the dialog held in the given tab's dialog field when the view is clicked.
 */
package app.browser;

import android.view.View;

public class CloseDialogListener implements View.OnClickListener{
    public final Tab tab;


    public CloseDialogListener(Tab tab) {
        this.tab = tab;
    }



    @Override
    public void onClick(View v) {
        tab.dialog.dismiss();
    }
}
