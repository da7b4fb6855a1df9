// Stand-in for androidx.appcompat.app.AlertController: only its AlertParams (b_2), which b.b.c.g_2.a_2 fills.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {
        /** title */
        public CharSequence d;
        /** message */
        public CharSequence f;
        /** positive button text */
        public CharSequence g;
        /** positive button listener */
        public DialogInterface.OnClickListener h;
    }
}
