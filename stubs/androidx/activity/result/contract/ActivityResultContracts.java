// Stand-in for androidx.activity.result.contract.ActivityResultContracts: StartActivityForResult, Intent in, ActivityResult out.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResultContracts {

    /**
     * Unlike the library contract, this extends no ActivityResultContract base class.
     */
    public static class StartActivityForResult {

        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        public ActivityResult parseResult(int resultCode, Intent data) {
            return new ActivityResult(resultCode, data);
        }
    }
}
