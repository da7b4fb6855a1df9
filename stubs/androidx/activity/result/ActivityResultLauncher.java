// Stand-in for androidx.activity.result.ActivityResultLauncher.
package androidx.activity.result;

import android.os.Bundle;

public abstract class ActivityResultLauncher<I> {
    /** launch, with the activity options as a Bundle (may be null) */
    public abstract void launch(I input, Bundle options);
}
