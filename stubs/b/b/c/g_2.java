// Stand-in for androidx.appcompat.app.AlertDialog (shrunk name), shown as a framework AlertDialog; a_2 is its Builder.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class g_2 extends AlertDialog {

    g_2(Context context) {
        super(context);
    }

    public static class a_2 {
        /** The parameters: d title, f message, g positive text, h its listener. */
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** create */
        public g_2 a() {
            g_2 dialog = new g_2(context);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            if (a.g != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.g, a.h);
            }
            return dialog;
        }
    }
}
