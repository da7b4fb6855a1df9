// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (shrunk name): Intent in, a_2 out.
package b.a.e.h;

import android.content.Context;
import android.content.Intent;

import b.a.e.a_2;

public class c_2 {

    /** createIntent */
    public Intent a(Context context, Intent input) {
        return input;
    }

    /** parseResult */
    public a_2 c(int resultCode, Intent data) {
        return new a_2(resultCode, data);
    }
}
